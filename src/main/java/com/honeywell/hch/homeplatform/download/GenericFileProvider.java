package com.honeywell.hch.homeplatform.download;

import android.support.v4.content.FileProvider;

/**
 * A separate class so the provider can be declared under its own name.
 */
public class GenericFileProvider extends FileProvider
{
}
