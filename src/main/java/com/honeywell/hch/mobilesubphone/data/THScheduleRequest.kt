/*
 * Holds a weekly schedule request: seven days, each with four numbered slots, and each slot with
 * an on flag plus a period, a set point and a fan speed kept as strings. Instances are built by
 * convertInfo2THScheduleRequest. It writes a map whose keys join a day prefix, a slot prefix and a
 * field suffix, turns that map into JSON with Gson, and reads the JSON back into this class. Each
 * property name is therefore the only link between a map entry and a slot. Any slot the map does
 * not name keeps the defaults declared here.
 */
package com.honeywell.hch.mobilesubphone.data

/**
 * Gson creates this class through its no-argument constructor, so these initializers run before
 * any JSON values are applied.
 */
class THScheduleRequest {
    /**
     * The setter is private, so outside code can only read the on flags; values arrive through the
     * Gson round trip, not through assignment.
     */
    var fri1stDeviceOn = false
        private set
    /**
     * Period, set point and fan speed are strings to match what the builder puts in its map with
     * toString.
     */
    val fri1stPeriod = "0"
    /**
     * 65535 is the default set point for any slot the incoming map leaves out.
     */
    val fri1stSetPoint = "65535"
    val fri1stFanspeed = "0"
    var fri2ndDeviceOn = false
        private set
    val fri2ndPeriod = "0"
    val fri2ndSetPoint = "65535"
    val fri2ndFanspeed = "0"
    var fri3rdDeviceOn = false
        private set
    val fri3rdPeriod = "0"
    val fri3rdSetPoint = "65535"
    val fri3rdFanspeed = "0"
    var fri4thDeviceOn = false
        private set
    val fri4thPeriod = "0"
    val fri4thSetPoint = "65535"
    val fri4thFanspeed = "0"
    /**
     * Every day repeats the same four slots. A map key reaches a property only if DayUtil.day and
     * DayUtil.index produce exactly this prefix text, such as mon followed by 2nd.
     */
    var mon1stDeviceOn = false
        private set
    val mon1stPeriod = "0"
    val mon1stSetPoint = "65535"
    val mon1stFanspeed = "0"
    var mon2ndDeviceOn = false
        private set
    val mon2ndPeriod = "0"
    val mon2ndSetPoint = "65535"
    val mon2ndFanspeed = "0"
    var mon3rdDeviceOn = false
        private set
    val mon3rdPeriod = "0"
    val mon3rdSetPoint = "65535"
    val mon3rdFanspeed = "0"
    var mon4thDeviceOn = false
        private set
    val mon4thPeriod = "0"
    val mon4thSetPoint = "65535"
    val mon4thFanspeed = "0"
    var sat1stDeviceOn = false
        private set
    val sat1stPeriod = "0"
    val sat1stSetPoint = "65535"
    val sat1stFanspeed = "0"
    var sat2ndDeviceOn = false
        private set
    val sat2ndPeriod = "0"
    val sat2ndSetPoint = "65535"
    val sat2ndFanspeed = "0"
    var sat3rdDeviceOn = false
        private set
    val sat3rdPeriod = "0"
    val sat3rdSetPoint = "65535"
    val sat3rdFanspeed = "0"
    var sat4thDeviceOn = false
        private set
    val sat4thPeriod = "0"
    val sat4thSetPoint = "65535"
    val sat4thFanspeed = "0"
    var sun1stDeviceOn = false
        private set
    val sun1stPeriod = "0"
    val sun1stSetPoint = "65535"
    val sun1stFanspeed = "0"
    var sun2ndDeviceOn = false
        private set
    val sun2ndPeriod = "0"
    val sun2ndSetPoint = "65535"
    val sun2ndFanspeed = "0"
    var sun3rdDeviceOn = false
        private set
    val sun3rdPeriod = "0"
    val sun3rdSetPoint = "65535"
    val sun3rdFanspeed = "0"
    var sun4thDeviceOn = false
        private set
    val sun4thPeriod = "0"
    val sun4thSetPoint = "65535"
    val sun4thFanspeed = "0"
    /**
     * The builder always puts tempUnit as true in its map, so it is true whether or not Gson fills
     * it.
     */
    val tempUnit = true
    var thu1stDeviceOn = false
        private set
    val thu1stPeriod = "0"
    val thu1stSetPoint = "65535"
    val thu1stFanspeed = "0"
    var thu2ndDeviceOn = false
        private set
    val thu2ndPeriod = "0"
    val thu2ndSetPoint = "65535"
    val thu2ndFanspeed = "0"
    var thu3rdDeviceOn = false
        private set
    val thu3rdPeriod = "0"
    val thu3rdSetPoint = "65535"
    val thu3rdFanspeed = "0"
    var thu4thDeviceOn = false
        private set
    val thu4thPeriod = "0"
    val thu4thSetPoint = "65535"
    val thu4thFanspeed = "0"
    var tue1stDeviceOn = false
        private set
    val tue1stPeriod = "0"
    val tue1stSetPoint = "65535"
    val tue1stFanspeed = "0"
    var tue2ndDeviceOn = false
        private set
    val tue2ndPeriod = "0"
    val tue2ndSetPoint = "65535"
    val tue2ndFanspeed = "0"
    var tue3rdDeviceOn = false
        private set
    val tue3rdPeriod = "0"
    val tue3rdSetPoint = "65535"
    val tue3rdFanspeed = "0"
    var tue4thDeviceOn = false
        private set
    val tue4thPeriod = "0"
    val tue4thSetPoint = "65535"
    val tue4thFanspeed = "0"
    var wed1stDeviceOn = false
        private set
    val wed1stPeriod = "0"
    val wed1stSetPoint = "65535"
    val wed1stFanspeed = "0"
    var wed2ndDeviceOn = false
        private set
    val wed2ndPeriod = "0"
    val wed2ndSetPoint = "65535"
    val wed2ndFanspeed = "0"
    var wed3rdDeviceOn = false
        private set
    val wed3rdPeriod = "0"
    val wed3rdSetPoint = "65535"
    val wed3rdFanspeed = "0"
    /**
     * A day with fewer than four entries leaves its later slots at these defaults, because the
     * builder writes keys only for entries that exist.
     */
    var wed4thDeviceOn = false
        private set
    val wed4thPeriod = "0"
    val wed4thSetPoint = "65535"
    val wed4thFanspeed = "0"
}
