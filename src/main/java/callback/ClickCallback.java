package callback;

/**
 * The click listener the data-binding Impl classes create for each bound click: it hands the
 * clicked view and its source id to the binding's _internalCallbackOnClick.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Callback mListener;
    final int mSourceId;

    public ClickCallback(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
