/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.honeywell.hch.mobilesubphone.data;

public final class DataPlaceholder {
}
