/*
 * A card reader's address and name; PosManager.connect reports PARAM_ERROR for a null info or an
 * empty identifier.
 */
package com.caldemex.mposlib.pos.device.model;

import com.caldemex.mposlib.api.IProguardControl;

/**
 * A card reader: its Bluetooth address and its name.
 */
public class MPDeviceInfo implements IProguardControl {
    private String identifier;
    private String name;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * The name has no getter here.
     */
    public void setName(String name) {
        this.name = name;
    }
}
