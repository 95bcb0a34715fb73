package com.elsafen.guangqi.ui.activity

import android.util.Log
import android.view.View
import com.obtaren.allgro.plugin.ASMProbeHelp
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

class NewCircleDetail2Activity{


    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log.e("PublishCircleActivity", t.toString())
        }
    }

    /**
     * string() reads the whole body into memory, and OkHttp closes the body once it is read, so
     * the result is simply dropped.
     */
    private object ResponseCloser : Consumer<ResponseBody> {
        override fun accept(t: ResponseBody) {
            t.string()
        }
    }

    private object EmptyErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    private object OnErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log.e("onError", "onError")
        }
    }

    private object SilentErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    private object QuietErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    private object IgnoredErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    /**
     * Tracking errors are swallowed so an analytics failure can never crash or block the click.
     */
    private object TrackingClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false)
            } catch (t: Throwable) {
            }

        }
    }
}
