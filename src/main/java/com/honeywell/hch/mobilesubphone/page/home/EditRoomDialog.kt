/*
 * Shows a dialog for entering a room name, checks it against the name passed in and against the
 * rooms of one home held by HomeDataRepository, and hands an accepted name to a MessageCallback.
 * Callers build it through newInstance, which stores the initial text, title and optional home id
 * as arguments, and register the callback with setListener. initViews reads those arguments,
 * filters input, and ties the confirm button's enabled state and the error label to text changes.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.honeywell.hch.mobilesubphone.base.BaseDialogFragment
import com.honeywell.hch.mobilesubphone.databinding.DialogRoomNameEditBinding
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.EmojiInputFilter
import com.honeywellhome.waterleakage.mobilesubphone.R

class EditRoomDialog : BaseDialogFragment<DialogRoomNameEditBinding>() {

    companion object Launcher {
        /**
         * homeId is stored only when it is non-null; without it, initViews falls back to the
         * repository's selected location id.
         */
        fun newInstance(info: String?, tip: String, homeId: Int? = null): EditRoomDialog {
            return EditRoomDialog().apply {
                arguments = Bundle().apply {
                    putString("info", info)
                    putString("tip", tip)
                    homeId?.let {
                        putInt("homeId", it)
                    }
                }
            }
        }
    }

    private var listener: MessageCallback? = null

    override fun initViews() {
        val name = arguments?.getString("info") ?: ""
        val type = arguments?.getString("tip") ?: ""
        // A missing homeId key yields the selected location id, so gId is null only when arguments
        // itself is null, and then the duplicate check below matches no home.
        val gId = arguments?.getInt("homeId",HomeDataRepository.getInstance().getSelectedLocationId())
        mBinding.tvTitle.setText(type)
        // The filters are set before setText, so an initial name longer than 6 characters is cut
        // to 6 when it is shown.
        mBinding.etInput.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(6))
        mBinding.etInput.setText(name)
        mBinding.tvConfirm.setOnClickListener {
            val newRoom = mBinding.etInput.text.toString()
            // Checks run in order: blank text, unchanged name, then a name already used by a room
            // of home gId; only text that passes all three reaches the listener and closes the
            // dialog, and with a null listener the dialog still closes.
            when {
                newRoom.isBlank() -> {
                    showToast("不能为空")
                    return@setOnClickListener
                }
                // Submitting the original name is reported the same way as a duplicate, through
                // tvError rather than a toast.
                newRoom == name -> {
                    showNameError()
                    return@setOnClickListener
                }
                // A room with this name already exists in the same home
                HomeDataRepository.getInstance().locations?.firstOrNull {
                    gId != null && it.locationId == gId
                }?.rooms?.firstOrNull { it.groupName == newRoom } != null -> {
                    showNameError()
                    return@setOnClickListener
                }
                else -> {
                    listener?.showMessage(newRoom)
                    dismiss()
                }
            }
        }
        mBinding.tvConfirm.setTextColor(resources.getColor(R.color.text_gray))
        mBinding.tvCancel.setTextColor(resources.getColor(R.color.text_dialog_action))
        // setText above ran before the watcher was attached, so the prefilled name never enables
        // confirm; it stays disabled until the user edits the text.
        mBinding.tvConfirm.isEnabled = false
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    mBinding.tvConfirm.setTextColor(resources.getColor(R.color.text_gray))
                    mBinding.tvConfirm.isEnabled = false
                } else {
                    mBinding.tvConfirm.setTextColor(resources.getColor(R.color.text_dialog_action))
                    mBinding.tvConfirm.isEnabled = true
                }
                // Any edit hides the error label shown by showNameError.
                mBinding.tvError.visibility = View.INVISIBLE
            }
        })
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        showKeyboard(mBinding.etInput)
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

    override fun createBinding(inflater: LayoutInflater): DialogRoomNameEditBinding {
        return DialogRoomNameEditBinding.inflate(inflater)
    }

    fun setListener(listener: MessageCallback?) {
        this.listener = listener
    }

    private fun showNameError() {
        mBinding.tvError.visibility = View.VISIBLE
    }

}
