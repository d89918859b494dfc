/*
 * Adapts a collector of plain values so it can receive server responses, passing on each
 * successful payload and stopping the flow on errors.
 */
package com.honeywell.hch.mobilesubphone.uitl

import com.honeywell.hch.mobilesubphone.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class ResponseUnwrappingCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<BaseResponse<T>> {
    
    override suspend fun emit(value: BaseResponse<T>) {
        when {
            // For codes other than 7005 and 7006, the RuntimeException is thrown from inside
            // toException itself.
            value.errorCode != 0 -> {
                // 处理错误，根据错误码抛出不同类型的异常
                throw toException(value)
            }
            else -> {
                // 成功时，提取 data
                val data = value.data
                // A success response with null data fails here with NullPointerException.
                downstream.emit(data!!)
            }
        }
    }
}
