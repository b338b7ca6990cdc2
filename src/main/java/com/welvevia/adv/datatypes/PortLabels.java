/*
 * Plain mutable holder for eight label strings of a port. There are no defaults, no validation and
 * no equals or hashCode, so every label starts as null until set. toString exists only to show all
 * labels together.
 */
package com.welvevia.adv.datatypes;

public class PortLabels {
    private String networkSystemLabel;
    private String networkUserLabel;
    private String localLabel;
    private String aliasLabel;
    private String channelLabel;
    private String hpLabel;
    private String inheritedLabel;
    private String userLabel;

    public String getAliasLabel() {
        return aliasLabel;
    }

    public void setAliasLabel(String aliasLabel) {
        this.aliasLabel = aliasLabel;
    }
    public String getChannelLabel() {
        return channelLabel;
    }

    public void setChannelLabel(String channelLabel) {
        this.channelLabel = channelLabel;
    }
    public String getHpLabel() {
        return hpLabel;
    }

    public void setHpLabel(String hpLabel) {
        this.hpLabel = hpLabel;
    }
    public String getInheritedLabel() {
        return inheritedLabel;
    }

    public void setInheritedLabel(String inheritedLabel) {
        this.inheritedLabel = inheritedLabel;
    }
    public String getLocalLabel() {
        return localLabel;
    }

    public void setLocalLabel(String localLabel) {
        this.localLabel = localLabel;
    }
    public String getNetworkSystemLabel() {
        return networkSystemLabel;
    }

    public void setNetworkSystemLabel(String networkSystemLabel) {
        this.networkSystemLabel = networkSystemLabel;
    }

    public String getNetworkUserLabel() {
        return networkUserLabel;
    }

    public void setNetworkUserLabel(String networkUserLabel) {
        this.networkUserLabel = networkUserLabel;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    /**
     * Lists the alias label first, which is not the order the fields are declared in. Because of
     * string concatenation, unset labels appear as the text null inside quotes, so an unset label
     * and one set to the literal text null look the same in the output.
     */
    @Override
    public String toString() {
        return "PortLabels{" +
                "aliasLabel='" + aliasLabel + '\'' +
                ", networkSystemLabel='" + networkSystemLabel + '\'' +
                ", networkUserLabel='" + networkUserLabel + '\'' +
                ", localLabel='" + localLabel + '\'' +
                ", channelLabel='" + channelLabel + '\'' +
                ", hpLabel='" + hpLabel + '\'' +
                ", inheritedLabel='" + inheritedLabel + '\'' +
                ", userLabel='" + userLabel + '\'' +
                '}';
    }
}
