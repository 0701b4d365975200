/*
 * A domain record of one configuration option, filled through setters. Only blockType,
 * description, configurationID, value and valueText can be read back. imageUrl, the default flag
 * and the service type fields have setters only.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.BlockType;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.ServiceType;

public class ConfigurationEntity {

    private BlockType blockType;

    private String description;

    private int configurationID;

    private String value;

    /**
     * Stored apart from value; nothing here derives one from the other, so each must be set on its
     * own.
     */
    private String valueText;

    private String imageUrl;

    /**
     * Written through setDefault, not setIsDefault, so search by that name when tracing where it
     * is set.
     */
    private boolean isDefault;

    /**
     * serviceTypeID and serviceType are stored side by side and set separately; nothing here keeps
     * the two consistent.
     */
    private int serviceTypeID;

    private ServiceType serviceType;

    public BlockType getBlockType() {
        return blockType;
    }

    public void setBlockType(BlockType blockType) {
        this.blockType = blockType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getConfigurationID() {
        return configurationID;
    }

    public void setConfigurationID(int configurationID) {
        this.configurationID = configurationID;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setServiceTypeID(int serviceTypeID) {
        this.serviceTypeID = serviceTypeID;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }
}
