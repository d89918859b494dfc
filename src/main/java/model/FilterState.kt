package model

/**
 * Water quality grade shown by the filter rings: good, ok, bad.
 */
enum class FilterState { GOOD, OK, BAD }
