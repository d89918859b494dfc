/*
 * Callbacks a feedback screen implements: handle a bitmap picked from the album or taken by the
 * camera, each with a save path and image name, and fill a drop-down text field from items.
 */
package com.honeywell.hch.airtouch.ui.main.ui.me.feedback.interfacefile;

import android.graphics.Bitmap;

import com.honeywell.hch.airtouch.ui.common.manager.model.DropItem;

/**
 * @ClassName: IFeedBackView
 * @Function: Interface about some operation to UI.
 */

public interface IFeedBackView {

    void dealWithGetImageFromAlbumBitmap(Bitmap bitmap, final String saveFilePath, final String imageName);

    void dealWithGetImageFromCameraBitmap(Bitmap bitmap, final String saveFilePath, final String imageName);

    void initDropEditText(final DropItem[] dropItems);
}
