package com.welvevia.panel.parser;

import java.io.Serializable;

/**
 * The template heading that identifies a template: its id, its name and the panel section it is
 * shown on.
 */
public class TemplateHeader implements Serializable {
    private long templateId;
    private String templateName;
    private TemplateSectionInfo templateSectionInfo;

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public TemplateSectionInfo getTemplateSectionInfo() {
        return templateSectionInfo;
    }

    public void setTemplateSectionInfo(TemplateSectionInfo templateSectionInfo) {
        this.templateSectionInfo = templateSectionInfo;
    }
}
