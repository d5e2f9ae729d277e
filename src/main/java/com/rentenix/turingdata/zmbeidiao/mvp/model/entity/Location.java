/*
 * Read-only pair of a division's id and name. Both are null if the answer omits them.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

/**
 * One administrative division (province, city or district).
 */
public class Location {
    private String id;//区划id
    private String name;//区划名称

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
