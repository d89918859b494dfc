/*
 * Callback through which a drawer asks its host view to repaint.
 */
package com.honeywell.hch.airtouch.ui.loadingView;

public interface InvalidateListener
{
    void reDraw();
}
