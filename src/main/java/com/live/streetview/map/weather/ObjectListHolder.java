/*
 * Fixes ObjectListBase's type parameter to a List of Object, adding no members.
 */
package com.live.streetview.map.weather;

import types.ObjectListBase;

import java.util.List;

class ObjectListHolder extends ObjectListBase<List<Object>> {
    public ObjectListHolder() {
    }
}
