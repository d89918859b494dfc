package com.honeywell.hch.airtouch.library.util;

import android.content.Context;

/**
 * Resources looked up by their names, as the device catalogue gives them.
 */
public class ResourceUtil {

    /**
     * The string of that name; a name with no string is shown as it is.
     */
    public static String getStringByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }

    /**
     * The drawable (or else the mipmap) of that name, 0 when there is none.
     */
    public static int getDrawableId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
