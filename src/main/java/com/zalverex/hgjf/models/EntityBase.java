/*
 * Base for afinal-persisted models: autoId is the @Id key, and being transient it is skipped by
 * Java serialization and by Gson's default settings.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Id;

public class EntityBase implements Serializable {

    @Id
    public transient int autoId;

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }
}
