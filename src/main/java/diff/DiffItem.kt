package diff

/**
 * An item that DiffCall compares: [changePayload] gives what changed from this item to [newItem],
 * or null for a full rebind.
 */
interface DiffItem {
    fun changePayload(newItem: DiffItem): Any?
}
