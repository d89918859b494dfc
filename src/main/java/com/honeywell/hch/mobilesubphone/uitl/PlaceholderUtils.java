package com.honeywell.hch.mobilesubphone.uitl;

/**
 * @Description Utils for placeholder
 */
public final class PlaceholderUtils {
}
