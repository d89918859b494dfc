/*
 * Declares an empty final class with no members in this package.
 */
package com.honeywell.hch.mobilesubphone.base;

public final class BaseUtils {
}
