package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref

// pageId is a mutable cell shared with the page setup, so later changes are seen here
class GoActivateAction: Function0<Unit> {
    private var pageId: Ref.ObjectRef<String>
    constructor(pageId: Ref.ObjectRef<String>) {
        this.pageId = pageId
    }
    /**
     * The shared cell is passed on, not its value, so gen_goActivate_fn sees the page id as it is at
     * call time.
     */
    override fun invoke() {
        return GenPagesBuyExplanationPackageNew.gen_goActivate_fn(this.pageId)
    }
}
