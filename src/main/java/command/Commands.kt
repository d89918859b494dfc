package command

import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.SetSwitch
import com.honeywell.hch.mobilesubphone.data.SetTempPoint

/** The boiler test page's commands (page/ixtool/IXToolDevice) are the boiler page's SetInfo commands. */
typealias PowerValue = SetSwitch
typealias PowerCommand = CommonRequest<SetSwitch>
typealias SetPointValue = SetTempPoint
typealias SetPointCommand = CommonRequest<SetTempPoint>
