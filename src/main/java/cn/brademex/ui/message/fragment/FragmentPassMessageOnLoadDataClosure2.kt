package cn.brademex.ui.message.fragment

internal object FragmentPassMessageOnLoadDataClosure2 : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
    }

}
