// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize.internal): a page that gives its own design size.
package me.jessyan.autosize.internal

interface CustomAdapt {
    fun isBaseOnWidth(): Boolean

    fun getSizeInDp(): Float
}
