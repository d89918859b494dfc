package model

/**
 * Look of a control: normal, disabled, enabled (highlighted) or transparent.
 */
enum class ItemState { NORMAL, DISABLE, ENABLE, TRANS }
