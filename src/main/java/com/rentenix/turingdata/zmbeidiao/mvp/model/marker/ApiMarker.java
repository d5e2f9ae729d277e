/*
 * Empty marker interface; implementing it adds no methods, only the type itself.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.marker;

public interface ApiMarker {
}
