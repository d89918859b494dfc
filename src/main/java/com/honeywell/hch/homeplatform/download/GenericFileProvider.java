/*
 * Subclasses the AndroidX FileProvider unchanged, giving the app a provider class of its own.
 */
package com.honeywell.hch.homeplatform.download;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider
{
}
