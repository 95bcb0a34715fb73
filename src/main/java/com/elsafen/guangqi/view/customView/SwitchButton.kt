/*
 * A toggle View that draws a rounded track with a sliding circle and a text label, and flips its
 * on/off state only after a biometric prompt or the checkCarBinding PIN route succeeds. A click
 * checks BIOMETRIC_STRONG availability, then reads the Hawk keys OPENFINGERPRINT,
 * BIOMETRIC_ERROR_COUNT and BIOMETRICS_UNLOCKED to choose between the prompt, a direct turn-off
 * and the PIN route. Every accepted path ends in on() or off(), which set isON and post steps to
 * mHandler. The handler moves mTranX by 15 px per message and invalidates, and onDraw paints from
 * mTranX. onMeasure must run before an animation so that mLength and mRadius are set, and
 * setCurrentFrgment must be called before a click so a BiometricPrompt can be built.
 */
package com.elsafen.guangqi.view.customView

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.BooleanCallback
import com.elsafen.guangqi.utils.checkCarBinding
import java.util.concurrent.Executor

/**
 * 自定义开关，切换前需通过生物认证或PIN验证
 */
@SuppressLint("Recycle")
class SwitchButton @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null, defStyleAttr:Int = 0):View(context, attrs, defStyleAttr) {
    /**
     * 开关动画的消息类型
     */
     private val ON = 1
     /**
      * Message codes for mHandler: msg.what tells the handler which direction to step the circle.
      */
     private var OFF = 0
     /**
      * Set to true once three failed matches have sent the user to the PIN route, so
      * biometricErrorCallBack does not cancel and re-open the PIN route a second time; it is
      * cleared on any successful biometric unlock.
      */
     var isFirstEnter =false

    //原点的paint
     private var mCirclePaint = Paint()
     private val mOnBackPaint = Paint()
     private val mOffBackPaint = Paint()
    private var mTextPaint = Paint()

    private lateinit var mFragmentActivity: FragmentActivity
    private lateinit var mFragment: Fragment
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var executor: Executor
    private  lateinit var promptInfo: BiometricPrompt.PromptInfo

     /**
      * Counts failed fingerprint matches in memory and is copied to Hawk under
      * BIOMETRIC_ERROR_COUNT on each failure or listed error; only the PIN callbacks in
      * getClickPinUnlock reset this field.
      */
     var biometricErrorCount = 0


    //打开时背景色
     private var mOnBackColor = Color.parseColor("#1B7DF4")
    //关闭时背景色
     private var mOffBackColor = Color.parseColor("#adadad")

    /**
     * Text size in pixels, taken from the text_size attribute; the 15F default is used as a raw
     * pixel value, not dp.
     */
    var mTextSize = 0f

    private var mOnSelectChangeListener: OnSelectChangeListener ? = null

    interface OnSelectChangeListener{
        fun change(isOn:Boolean)
        fun success(isOn:Boolean)//开关动画完成
    }

    //外围大圆半径
     var mRadius =0
    //底下长条长度
     var mLength =0
    //原点平移x个距离
     var mTranX =0
    //中心圆圆心的位置
     var mCirclePoint = Point()
    //右边大圆圆心的位置
     var mRightPoint = Point()


     var mText = ""

    //当前是否是开关状态
    private var isON = false
    //缩放比率
    private var scale =1f
    //判断是否正在绘制（避免正在绘制的时候用户再点击）
    private var isDraw = false

    /**
     * Runs on the main executor built in the click handler; every success path ends by flipping
     * the switch, and failure paths only count and possibly fall back to the PIN route.
     */
    private val biometricesCallback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // Only these five codes are routed onward, and that route only persists the current
            // count and may fall back to PIN; any other code, such as the negative button, leaves
            // the switch unchanged.
            when(errorCode){
                BiometricPrompt.ERROR_NO_SPACE ->{//存储空间不足
                    biometricErrorCallBack()
                }
                BiometricPrompt.ERROR_CANCELED ->{//操作已取消
                    biometricErrorCallBack()
                }
                BiometricPrompt.ERROR_LOCKOUT ->{//尝试次数过多，暂时锁定
                    biometricErrorCallBack()
                }
                BiometricPrompt.ERROR_VENDOR ->{//厂商错误
                    biometricErrorCallBack()
                }
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT ->{//永久锁定
                    biometricErrorCallBack()
                }
            }
        }

        // Called for each non-matching biometric while the prompt stays open, so three misses
        // within one prompt reach the fallback in biometricErrorCallBack.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            biometricErrorCount++;
            biometricErrorCallBack()
          Toast.makeText(context, "认证失败",Toast.LENGTH_SHORT
            ).show()


        }

        // Marks the session as unlocked in Hawk so a later turn-off can skip the prompt, then
        // flips to the opposite of the current state.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            //write key to hawk

            Hawk.put(AppConstants.BIOMETRICS_UNLOCKED, true);
            isFirstEnter =false;
            Hawk.put(AppConstants.BIOMETRIC_ERROR_COUNT, 0);
            if (isON){
                off()
            }else{
                on()
            }

        }
    }

    /**
     * Circle radius as a fraction of mRadius; it also shifts the label in the off state by
     * measuredHeight times this value.
     */
    private var WHProportion = 0.8

    private val mLoadingPaint = Paint()


     private var mCircleColor = Color.parseColor("#ffffff")

    /**
     * Attributes are read once here, then the paints are configured from them; onDraw later resets
     * the background paint colours from the fields on every frame.
     */
    init {
        //获取自定义属性
        val array:TypedArray = context.obtainStyledAttributes(attrs,R.styleable.SwitchButton)
        mCircleColor = array.getColor(R.styleable.SwitchButton_circle_color,Color.parseColor("#ffffff"))
        mOnBackColor = array.getColor(R.styleable.SwitchButton_on_background_color,Color.parseColor("#1B7DF4"))
        mOffBackColor = array.getColor(R.styleable.SwitchButton_off_background_color,Color.parseColor("#adadad"))
        WHProportion = array.getFloat(R.styleable.SwitchButton_width_height_proportion,0.8f).toDouble()
        mText = array.getString(R.styleable.SwitchButton_text) ?: ""
        mTextSize = array.getDimension(R.styleable.SwitchButton_text_size,15F)
        isON = array.getBoolean(R.styleable.SwitchButton_on_off,false)
        array.recycle()
        mCirclePaint?.color = mCircleColor
        mCirclePaint?.style = Paint.Style.FILL
        mCirclePaint?.isAntiAlias =true

        mTextPaint?.color = Color.WHITE
        mTextPaint?.style = Paint.Style.FILL
        mTextPaint?.isAntiAlias =true
        mTextPaint?.textSize = mTextSize

        mOnBackPaint?.strokeWidth = 1F
        mOnBackPaint?.color = mOnBackColor
        mOnBackPaint?.style = Paint.Style.FILL
        mOnBackPaint?.isAntiAlias =true

        mOffBackPaint?.strokeWidth = 1F
        mOffBackPaint?.color = mOffBackColor
        mOffBackPaint?.style = Paint.Style.FILL
        mOffBackPaint?.isAntiAlias =true

        mLoadingPaint?.color = mOnBackColor
        mLoadingPaint?.style = Paint.Style.FILL
        mLoadingPaint?.isAntiAlias =true

        setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val biometricManager = BiometricManager.from(
                    context
                )
                // Result codes not listed below, such as an unsupported or unknown status, match
                // no branch, so the click does nothing.
                when (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
                    BiometricManager.BIOMETRIC_SUCCESS ->
                       {
                           // With only BIOMETRIC_STRONG allowed, AndroidX requires a negative
                           // button text, which is why one is set here.
                           promptInfo = BiometricPrompt.PromptInfo.Builder()

                               .setTitle("生物凭证")
                               .setSubtitle("请使用生物凭证认证")
                               .setNegativeButtonText("取消")
                               .setAllowedAuthenticators(BIOMETRIC_STRONG)
                               .build()

                           executor = ContextCompat.getMainExecutor(context)

                           // When both a Fragment and an Activity were supplied, the Fragment is
                           // used.
                           if (this@SwitchButton::mFragment.isInitialized){
                               biometricPrompt = BiometricPrompt(mFragment, executor,
                                   biometricesCallback
                               )
                           }else if (this@SwitchButton::mFragmentActivity.isInitialized){
                               biometricPrompt = BiometricPrompt(mFragmentActivity, executor,
                                   biometricesCallback
                               )
                           }

                           // Clicks during an animation are ignored only on this branch; the PIN
                           // branches below call getClickPinUnlock even while isDraw is set.
                           if(!isDraw) {
                               val flag: Boolean = Hawk.get(AppConstants.OPENFINGERPRINT, false);
                               if (flag ){
                                   //check biometrices validation
                                   val count: Int = Hawk.get(AppConstants.BIOMETRIC_ERROR_COUNT, 0);
                                   // The stored count survives restarts, so three earlier failures
                                   // keep sending clicks to the PIN route until a PIN success
                                   // writes 0.
                                   if(count >=3){
                                       //禁止生物
                                       getClickPinUnlock(context);
                                   }else{
                                      val isValidate: Boolean = Hawk.get(AppConstants.BIOMETRICS_UNLOCKED, false);
                                       // Once unlocked, turning off needs no prompt, but turning
                                       // on always asks for a biometric again.
                                       if (isValidate){
                                           //已认证过：关闭无需生物认证，打开仍需认证
                                           isFirstEnter =false;
                                           Hawk.put(AppConstants.BIOMETRIC_ERROR_COUNT, 0);
                                           if (isON) {

                                               off()
                                           }else{
                                               biometricPrompt.authenticate(promptInfo)
                                           }
                                       }else {
                                           //需要生物认证
                                           biometricPrompt.authenticate(promptInfo)
                                       }
                                   }
                               }else {
                                   getClickPinUnlock(context);
                               }


                           }
                       }
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                           getClickPinUnlock(context)
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                           getClickPinUnlock(context)
                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                           getClickPinUnlock(context);
                }

            }

        })
    }

    /**
     * Example: the third failed match makes biometricErrorCount 3, so the open prompt is cancelled
     * and the PIN route starts; further failures are ignored while isFirstEnter stays true.
     */
    private fun biometricErrorCallBack(){
        //写入失败次数
        Hawk.put(AppConstants.BIOMETRIC_ERROR_COUNT, biometricErrorCount);
        if (!isFirstEnter) {
            if (biometricErrorCount >= 3) {
                //禁止生物
                isFirstEnter=true;
                biometricPrompt.cancelAuthentication();
                getClickPinUnlock(context);

            }
        }
    }


    /**
     * 设置开关状态并重绘
     * @param on          是否为打开状态
     */

    fun setOnOrOff(on:Boolean){
        // Sets the state without animation or listener calls; the next onDraw snaps mTranX to 0 or
        // mLength unless an animation is running.
        isON = on
        invalidate()
    }

    /**
     * 点击开关时执行的动画，具体就是开关原点移动，背景色变化
     */
    private fun switchClick(){
        // Flips the state with no authentication step.
        if (isON){
            off()
        }else{
            on()
        }
    }


    /**
     * isON is set before the first step so the whole slide is painted with the on colours;
     * change() fires at the start and success() fires from the handler when the slide ends.
     */
    private fun on() {
        isDraw = true
        isON = true

        mHandler.sendEmptyMessageDelayed(ON, 50);
        //自定义接口 由使用者实现 提高开关才扩展性
        mOnSelectChangeListener?.change(true);
    }

    private fun off() {
        isDraw = true
        isON = false
        mHandler.sendEmptyMessageDelayed(OFF, 50);
        //自定义接口 由使用者实现 提高开关才扩展性
        mOnSelectChangeListener?.change(false);
    }

    /**
     * Steps every 20 ms after the first 50 ms delay. Example with mLength 100, turning on: 15, 30
     * … 90 redraw and repost; 105 is not below 100 but is below 115, so it is clamped to 100 and
     * the slide ends. Turning off from 100: 85 … 10, then -5 is above -15 and is clamped to 0.
     */
    private val mHandler = object :Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == OFF){
                mTranX -= 15
                scale = mTranX/mLength.toFloat()
                if (mTranX > 0){
                    invalidate()
                    sendEmptyMessageDelayed(OFF,20)
                }else if (mTranX > -15){
                    mTranX = 0
                    scale = 0F
                    invalidate()
                    //绘制完毕 允许重新点击
                    isDraw = false
                    //回调结果
                    mOnSelectChangeListener?.success(false);
                }else{
                    //绘制完毕 允许重新点击
                    isDraw = false
                    //回调结果
                    mOnSelectChangeListener?.success(false);
                }
            }else if (msg.what == ON){
                mTranX += 15
                scale = mTranX/mLength.toFloat()
                if (mTranX < mLength){
                    invalidate()
                    sendEmptyMessageDelayed(ON,20)
                }else if (mTranX < mLength + 15){
                    mTranX = mLength
                    scale = 1F
                    invalidate()
                    //绘制完毕 允许重新点击
                    isDraw = false
                    //回调结果
                    mOnSelectChangeListener?.success(true);
                }else{
                    //绘制完毕 允许重新点击
                    isDraw = false
                    //回调结果
                    mOnSelectChangeListener?.success(true);
                }
            }
        }
    }

    /**
     * 一起开始动画
     * @param animators
     */
    private fun startAnimators(animators:ArrayList<ValueAnimator>){

        // Starts the animators one after another, in list order.
        val size:Int = animators.size
        for (i in 0 until size){
            animators[i].start()
        }
    }

    /**
     * Baseline that centres the text vertically. Example: height 60, font top -14 and bottom 4
     * give a text height of 18, so the baseline is 60 - 21 - 4 = 35.
     */
    private var textBaseY  = 0f

    /**
     * 绘制我们自定义好的View
     * @param canvas 画布
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // When no animation is running, each draw sets mTranX from isON; during an animation the
        // handler's running total is kept.
        if (!isDraw) {
            mTranX = if (isON){
                mLength
            }else{
                0
            }
        }
        //背景区域
        var rectF = RectF(0F,0F,measuredWidth.toFloat(), (mRadius*2).toFloat() )


        val fontMetrics = mTextPaint.getFontMetrics()


        val textHeight = fontMetrics.bottom - fontMetrics.top;

        textBaseY = measuredHeight - (measuredHeight - textHeight) / 2 - fontMetrics.bottom

        // Label width plus horizontal padding; the padding is used only to centre the label, not
        // to offset it.
        val btnTextWidth: Float = this.mTextPaint.measureText(this.mText) + ((paddingLeft + paddingRight).toFloat())
        // Centres the label in the space left over by the circle. Example: width 200, height 60,
        // proportion 0.8 and text width 50 give (200 - 54 - 50) / 2 = 48; in the off state the
        // label moves right by 60 * 0.8 = 48, to 96.
        val textStartX =
            ((measuredWidth.toDouble() - measuredHeight
                .toDouble() * (1 - (1 - WHProportion) / 2) - btnTextWidth.toDouble() )/2 ).toFloat() ;

        // The colour is chosen by isON rather than by mTranX, so it switches at the start of an
        // animation, not at its end.
        if (isON){
            /**1、绘制背景色开 */
            mOnBackPaint.setColor(mOnBackColor)
            /**画圆角背景*/

            canvas.drawRoundRect(rectF, mRadius.toFloat(), mRadius.toFloat(), mOnBackPaint)

            /**2、绘制中心原点*/
            canvas.drawCircle((mCirclePoint.x + mTranX).toFloat(),mCirclePoint.y.toFloat(),(mRadius * WHProportion).toFloat(),mCirclePaint)

            /**3、绘制一个白色文字**/
            canvas.drawText(mText,
               textStartX,
                textBaseY, mTextPaint
            )

        }else{
            /**1、绘制背景色关闭*/
            mOffBackPaint.setColor(mOffBackColor)
            canvas.drawRoundRect(rectF, mRadius.toFloat(), mRadius.toFloat(), mOffBackPaint)

            /**2、绘制原点*/
            canvas.drawCircle((mCirclePoint.x + mTranX).toFloat(),mCirclePoint.y.toFloat(),(mRadius * WHProportion).toFloat(),mCirclePaint)

            /**3、绘制一个白色文字**/
            canvas.drawText(mText,
                (this.measuredHeight * this.WHProportion + textStartX).toFloat()
                ,
                textBaseY, mTextPaint
            );
        }
    }
    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel. Example: density 2.0 and 15.2
     * dp give 30.9, which becomes 30.
     */
    private fun dip2px(context:Context,dpValue:Float):Int{
        val scale:Float= context.resources.displayMetrics.density
        return (dpValue*scale+0.5f).toInt()
    }

    /**
     * Same rounding in the other direction. Example: density 2.0 and 31 px give 16.
     */
    private fun px2dip(context:Context,pxValue:Float):Int{
        val scale:Float= context.resources.displayMetrics.density
        return (pxValue/scale + 0.5f).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The integer division drops an odd pixel. Example: width 200 and height 61 give a radius
        // of 30 and a travel length of 200 - 60 = 140, so the circle centre moves from (30,30) to
        // (170,30), which is mRightPoint.
        mLength = measuredWidth - measuredHeight/2*2
        mRadius = measuredHeight/2

        //圆心坐标
        mCirclePoint = Point(mRadius,mRadius)
        //右边大圆心坐标
        mRightPoint = Point(mRadius+mLength,mRadius)
    }

    /**
     * 设置背景色
     * @param onBackColor      开关打开后背景色
     * @param offBackColor     开关关闭后背景色
     */
    fun setBackColor(onBackColor:Int,offBackColor:Int){
        // The paint colours are also reset from these fields in onDraw, so updating the fields
        // alone would take effect on the next draw.
        mOnBackColor = onBackColor
        mOffBackColor = offBackColor
        mOffBackPaint?.setColor(mOffBackColor)
        mOnBackPaint?.setColor(mOnBackColor)
        invalidate()
    }
    /**
     * 设置颜色
     * @param circleColor      开关圆点背景色
     * @param loadingColor     加载时背景色
     */
    fun setColor(circleColor:Int,loadingColor:Int){
        // Only the circle colour is applied here.
        mCircleColor = circleColor
        mCirclePaint?.setColor(mCircleColor)
        invalidate()
    }

    /**
     * 设置修改开关事件监听
     * @param listener
     */
    fun setOnSelectChangeListener(listener: OnSelectChangeListener) {
        this.mOnSelectChangeListener = listener
    }

    /**
     * 设置当前Fragment，用于弹出生物认证
     */
    public fun setCurrentFrgment(fragment: Fragment){
        // A Fragment set here takes precedence over an Activity when the prompt is built.
        mFragment = fragment;
    }

    /**
     * 设置当前Activity，用于弹出生物认证
     */
    public fun setCurrentFrgment(fragment: FragmentActivity){
        mFragmentActivity = fragment;
    }

    /**
     * 设置显示的文字
     */
    public fun setText(text:String){
        mText = text
        invalidate()
    }

    /**
     * Second route for changing the state when biometrics are unavailable, disabled or locked out;
     * the second argument of checkCarBinding is false when turning off and true when turning on. A
     * true return value flips the state at once, and a true value passed to the callback clears
     * the failure count and then flips it.
     */
    private fun getClickPinUnlock(context: Context) {
        if (isON){

            val flag =
                checkCarBinding(context, false,
                    object : BooleanCallback {
                        override  fun callBack(z: Boolean) {
                            if (z) {
                                biometricErrorCount=0;
                                Hawk.put(AppConstants.BIOMETRIC_ERROR_COUNT, 0)
                                off();
                            }
                        }
                    })
            if (flag) {
                off()
            }
        }else{
            val flag = checkCarBinding(context, true,
                object : BooleanCallback {
                    override fun callBack(z: Boolean) {
                        if (z) {
                            biometricErrorCount=0;
                            Hawk.put(AppConstants.BIOMETRIC_ERROR_COUNT, 0)
                            on();
                        }
                    }
                })
            if (flag) {
               on()
            }
        }
    }

}
