/*
 * Base fragment that inflates a data-binding layout, creates its view model lazily, and turns the
 * model's LiveData signals into a loading dialog, toasts, message dialogs and activity finishes.
 * onCreateView sets mContext, builds the binding, registers the model as a lifecycle observer,
 * attaches observers and then calls initViews. onDestroyView releases the model's disposables and
 * clears the cached views. Subclasses supply createViewModel, createBinding and initViews.
 */
package com.honeywell.hch.mobilesubphone.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

/**
 * 带binding的fragment
 */
abstract class BaseBindingFragment<T : ViewDataBinding, V : BaseViewModel> : BaseFragment() {
    lateinit var binding: T

    /**
     * createViewModel runs once, on the first read of model, and every later read returns that
     * same instance.
     */
    private val viewModelLazy = lazy {
        createViewModel()
    }

    protected val model: V
        get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext = context
        binding = createBinding(inflater)
        model.let { m ->
            lifecycle.addObserver(m)
            // The observers are tied to viewLifecycleOwner, so they stop once the view is
            // destroyed and are attached again when onCreateView runs next.
            m.loadingLiveData.observe(viewLifecycleOwner, Observer { aBoolean ->
                if (aBoolean) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            })
            m.messageLiveData.observe(viewLifecycleOwner, Observer {
                showToast(it)
            })
            m.toastLiveData.observe(viewLifecycleOwner, Observer {
                showMessageDialog(it, null)
            })
            m.confirmLiveData.observe(viewLifecycleOwner, Observer {
                // Once the dialog's button is clicked, the host activity finishes; activity!!
                // throws if the fragment has been detached by then.
                showMessageDialog(it, View.OnClickListener { activity!!.finish() })
            })
            m.finishLiveData.observe(viewLifecycleOwner, Observer {
                activity!!.finish()
            })
        }
        initViews()
        return binding.root
    }

    fun getEmptyViewModel(): EmptyViewModel{
        return ViewModelProviders.of(this).get(EmptyViewModel::class.java)
    }

    fun getViewModel(vm: Class<V>): V{
        return ViewModelProviders.of(this).get(vm)
    }

    protected abstract fun createViewModel(): V

    protected abstract fun createBinding(inflater: LayoutInflater): T

    protected abstract fun initViews()

    override fun onDestroyView() {
        super.onDestroyView()
        model?.dispose()
        clearViews()
    }

}
