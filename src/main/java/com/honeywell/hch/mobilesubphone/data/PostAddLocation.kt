/*
 * Request body for adding a location: address and coordinate text plus the owning user id,
 * serialized through the inherited jsonString.
 */
package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.model.LoginStore
import auth.TokenStore

/**
 * @类描述:添加地点
 */
open class PostAddLocation : ISerializable()
{
    /**
     * The !! throws at construction if no login user is stored, so create this only after login.
     */
    var userId: String = LoginStore.getLoginUser()!!.userID.toString();
    var name: String = "";
    var city: String = "";
    var state: String = "";
    var district: String = "";
    var street: String = "";
    var province: String = "";
    var latitude: String = "";
    var longtitude: String = "";

    //获得json字符串

    override val jsonString: String
        get() {
        // Each serialization overwrites userId with the TokenStore id, so the JSON carries that
        // value rather than the constructor one.
        this.userId = TokenStore.getUserId().toString();
        return super.jsonString;
    }

}
