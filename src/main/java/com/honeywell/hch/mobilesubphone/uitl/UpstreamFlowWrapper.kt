/*
 * Turns a flow of server responses into a flow of their data, unwrapping each item only as it is
 * collected.
 */
package com.honeywell.hch.mobilesubphone.uitl

import com.honeywell.hch.mobilesubphone.data.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpstreamFlowWrapper<T>(
    private val upstream: Flow<BaseResponse<T>>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ResponseUnwrappingCollector(collector))
    }
}
