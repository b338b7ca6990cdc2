/*
 * Describes one saved show: id, client, series, name, description, sample rate, date, user id,
 * UUID, version, default status and creation time, each wrapped in an ADV data type. The stream
 * constructor and write use the same field order, so a written show reads back field for field.
 * Equality and hashing use only the id. The object reports itself as a SHOW memory desk command.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.RequestType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class ShowObject implements ADVData, MemoryDeskCmd {

    /**
     * Built through the six-argument constructor, so its id is null. Under equals, any other show
     * with a null id matches it.
     */
    public static final ShowObject DEFAULT_SHOW_OBJ =
            new ShowObject(
                    new ADVString(""),
                    new ADVString(""),
                    new ADVString(""),
                    new ADVString(""),
                    new UINT8(0),
                    new ADVString(""));
    private INT64 id;
    private ADVString client;
    private ADVString series;
    private ADVString name;
    private ADVString description;
    private UINT8 sampleRate;
    private ADVString date;
    private INT64 userId;
    private ADVString uuid;
    private ADVString version = new ADVString("");
    private ADVBoolean defaultStatus = new ADVBoolean(false);
    private ADVString createdOn = new ADVString("");

    /**
     * The parameter order differs from the wire order. Here date comes before sampleRate and
     * description, whereas the stream puts description, then sampleRate, then date.
     */
    public ShowObject(long id, ADVString client, ADVString series, ADVString name, ADVString date, UINT8 sampleRate, ADVString description) {
        this(client, series, name, date, sampleRate, description);
        this.id = new INT64(id);
    }

    /**
     * Leaves id unset and fills user id, UUID, version, default status and creation time with
     * empty or zero defaults.
     */
    public ShowObject(ADVString client, ADVString series, ADVString name, ADVString date, UINT8 sampleRate, ADVString description) {
        this.client = client;
        this.series = series;
        this.name = name;
        this.sampleRate = sampleRate;
        this.date = date;
        this.description = description;
        this.userId = new INT64(0L);
        this.uuid = new ADVString("");
        this.version = new ADVString("");
        this.defaultStatus = new ADVBoolean(false);
        this.createdOn = new ADVString("");
    }

    /**
     * Starts from the empty defaults, then overwrites every field in wire order: id, client,
     * series, name, description, sampleRate, date, userId, uuid, version, defaultStatus,
     * createdOn. Any change to this order needs the same change in write.
     */
    public ShowObject(InputStream bais) throws IOException {
        this(new ADVString(""), new ADVString(""), new ADVString(""), new ADVString(""), new UINT8(0), new ADVString(""));
        this.id = new INT64(bais);
        this.client = new ADVString(bais);
        this.series = new ADVString(bais);
        this.name = new ADVString(bais);
        this.description = new ADVString(bais);
        this.sampleRate = new UINT8(bais);
        this.date = new ADVString(bais);
        this.userId = new INT64(bais);
        this.uuid = new ADVString(bais);
        this.version = new ADVString(bais);
        this.defaultStatus = new ADVBoolean(bais);
        this.createdOn = new ADVString(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        this.id.write(outputStream);
        this.client.write(outputStream);
        this.series.write(outputStream);
        this.name.write(outputStream);
        this.description.write(outputStream);
        this.sampleRate.write(outputStream);
        this.date.write(outputStream);
        this.userId.write(outputStream);
        this.uuid.write(outputStream);
        this.version.write(outputStream);
        this.defaultStatus.write(outputStream);
        this.createdOn.write(outputStream);
    }

    /**
     * When this flag is true, ShowList sorts the show into its template list.
     */
    public ADVBoolean getDefaultStatus() {
        return defaultStatus;
    }

    public ADVString getUuid() {
        return uuid;
    }

    public INT64 getId() {
        return id;
    }

    public ADVString getName() {
        return name;
    }

    public UINT8 getSampleRate() {
        return sampleRate;
    }

    public INT64 getUserId() {
        return userId;
    }

    /**
     * Replaces the value that ShowsCmd matches against when choosing the current show.
     */
    public void setUuid(ADVString uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return name.getStringData();
    }

    public ADVString getDescription() {
        return description;
    }

    public void setDefaultStatus(ADVBoolean defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public void setDescription(ADVString description) {
        this.description = description;
    }

    public void setId(INT64 id) {
        this.id = id;
    }

    public void setName(ADVString name) {
        this.name = name;
    }

    public void setSampleRate(UINT8 sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setUserId(INT64 userId) {
        this.userId = userId;
    }

    public ADVString getClient() {
        return client;
    }

    public ADVString getSeries() {
        return series;
    }

    public ADVString getDate() {
        return date;
    }

    public ADVString getVersion() {
        return version;
    }

    public ADVString getCreatedOn() {
        return createdOn;
    }

    /**
     * Compares ids through Objects.equals, so two null ids count as equal. Any argument that is
     * not a ShowObject returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof ShowObject){
            ShowObject other = (ShowObject) obj;
            return Objects.equals(other.id, this.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Always returns SHOW, unlike ShowsCmd, which reports the request type it was built with.
     */
    @Override
    public RequestType getMemoryDeskCommandType() {
        return RequestType.SHOW;
    }
}
