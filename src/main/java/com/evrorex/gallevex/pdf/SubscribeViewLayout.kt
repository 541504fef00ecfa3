/*
 * Builds a subscription-offer panel that sits inside the PDF reader. On construction it copies the
 * arguments into fields, opens the local magazine database and loads the issues for the given id
 * and section. It then inflates a phone or tablet layout, chosen by the screen_type resource, and
 * fills in the gold-plan text, the cover images and the button labels. getGoldPrice both returns a
 * currency symbol and sets goldPrice, so the description must call it before reading goldPrice.
 * The hosting context has to be a PDFActivity, because setup casts it to read the purchase label.
 */
package com.evrorex.gallevex.pdf

import android.content.Context
import android.database.Cursor
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evrorex.gallevex.models.Forex
import com.evrorex.gallevex.models.Issues
import com.evrorex.reader.R
import data.store.MagazineDatabase
import util.AppConstants
import util.BitmapLoader

/**
 * uniqueIdWidth and uniqueIdHeight size the inner subscribe frame, and uniqueIdUrl is the
 * background image shown in parentImage.
 */
class SubscribeViewLayout(context: Context, uniqId: String, sectionId: String, layoutType: String, subscribed: Boolean, collectionIssue: Boolean, uniqueIdWidth: Int, uniqueIdHeight: Int, uniqueIdUrl: String) : FrameLayout(context) {
    lateinit var issues: ArrayList<Issues>
    /**
     * Empty until getGoldPrice runs. After that it holds the plan price that goes with the user's
     * currency, for example "399.00" for INR.
     */
    @JvmField
    var goldPrice = ""
    lateinit var database: MagazineDatabase
    lateinit var readerLayout: LinearLayout

    @JvmField
    var layoutParams: FrameLayout.LayoutParams? = null
    var uniqueId = ""
    var issueImage: ImageView? = null
    var parentImage: ImageView? = null
    lateinit var imageLoader: BitmapLoader
    var purchasePrice: String? = null
    var sectionId:String?=null
    lateinit var layoutType:String
    var subscribed:Boolean=false
    /**
     * Takes the collectionIssue argument. For either layout type, false hides
     * subscribe_main_layout and shows single_issue_layout.
     */
    var singleIssue=false
    @JvmField
    var width=0
    @JvmField
    var height=0
    var imageUrl:String?=null

    /**
     * Every field is assigned before setup runs, because setup reads width, height, sectionId,
     * layoutType, subscribed and imageUrl. imageLoader must also exist by then, since setup's last
     * step uses it.
     */
    init {
        uniqueId=uniqId
        this.sectionId=sectionId
        this.layoutType=layoutType
        this.subscribed=subscribed
        this.singleIssue=collectionIssue
        this.width=uniqueIdWidth
        this.height=uniqueIdHeight
        this.imageUrl=uniqueIdUrl
        imageLoader = BitmapLoader(context)
        setup(context)
    }

    fun setup(context: Context) {
        database = MagazineDatabase(context)
        // The database is opened here if its writable handle is closed, because the getIssues
        // query below needs it open.
        if (!database.getWritableDb().isOpen) {
            database.open()
        }
        issues = database.getIssues(uniqueId, "0",sectionId)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v: View
        // A screen_type of "1" selects the mobile layout. Any other value selects the tablet
        // layout, whose inner child is centred, as wide as its content and as tall as the parent.
        if (context.resources.getString(R.string.screen_type).equals("1", ignoreCase = true)) {
            layoutParams = FrameLayout.LayoutParams(width, height)
            v = inflater.inflate(R.layout.reader_subscription_layout_mobile, null)
        } else {
            layoutParams = FrameLayout.LayoutParams(width, height)
            layoutParams!!.gravity = Gravity.CENTER
            v = inflater.inflate(R.layout.reader_subscribe_layout, null)
            val layout = v.findViewById<View>(R.id.reader_subscribe_layout_child) as LinearLayout
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.gravity = Gravity.CENTER
            layout.layoutParams = params
        }
        addView(v)
        issueImage = v.findViewById(R.id.mImgIssue)
        val subLayout = v.findViewById<View>(R.id.reader_subscribe_layout) as FrameLayout
        // Gives the inner frame the fixed width × height taken from the constructor.
        subLayout.layoutParams = layoutParams
        parentImage = v.findViewById(R.id.mImageParent)
        val subscriptionLayout = v.findViewById<LinearLayout>(R.id.mLinearSubscription)

        val mTextGoldDetails = v.findViewById<View>(R.id.mReader_GoldDesc) as TextView
        val tabletDescBuilder = StringBuilder()
        // The currency symbol, gold price and period are left out when the price is hidden
        var showPrice = true
        // Subscribed on a phone: the two mobile lines, joined by a newline, plus a trailing
        // newline only when the price is shown. Subscribed on a tablet: get_gold_dec and a space,
        // and isPriceHidden is not checked, so the price is always shown. Not subscribed:
        // get_gold_dec, with the price left out only when it is hidden.
        if (subscribed) {
            if (context.resources.getString(R.string.screen_type) == "1") {
                if(AppConstants.isPriceHidden(context)){
                    tabletDescBuilder.append(context.resources.getString(R.string.gold_desc_mobile))
                    tabletDescBuilder.append("\n")
                    tabletDescBuilder.append(context.resources.getString(R.string.gold_desc_mobile_second))
                    showPrice = false
                }else {
                    tabletDescBuilder.append(context.resources.getString(R.string.gold_desc_mobile))
                    tabletDescBuilder.append("\n")
                    tabletDescBuilder.append(context.resources.getString(R.string.gold_desc_mobile_second))
                    tabletDescBuilder.append("\n")
                }
            } else {
                tabletDescBuilder.append(context.resources.getString(R.string.get_gold_dec))
                tabletDescBuilder.append(" ")
            }
        } else {
            if(AppConstants.isPriceHidden(context)) {
                tabletDescBuilder.append(context.resources.getString(R.string.get_gold_dec))
                showPrice = false
            }else {
                tabletDescBuilder.append(context.resources.getString(R.string.get_gold_dec))
                tabletDescBuilder.append(" ")
            }
        }
        if (showPrice) {
            // The chain is evaluated left to right, so getGoldPrice sets goldPrice before it is
            // appended. For INR this gives "₹399.00 " followed by the a_month string.
            tabletDescBuilder.append(getGoldPrice()).append(goldPrice).append(" ")
            tabletDescBuilder.append(context.resources.getString(R.string.a_month))
        }
        mTextGoldDetails.text = tabletDescBuilder.toString()

        //Binding content - Images, descriptions
        if (issues.size > 0) {
            val uri = "https://cdn.newsstand.example/" + issues[0].editionImage
            Glide.with(context)
                .load(uri)
                .thumbnail(0.5f)
                .apply(RequestOptions().placeholder(R.drawable.thumb_image))
                .into(issueImage!!)
        }
        readerLayout = v.findViewById<View>(R.id.mLinear_sub_reader) as LinearLayout
        // Layout type "1" makes the reader and subscribe frames visible. Any other value resizes
        // the subscription block to full width and content height with zero margins.
        if (layoutType.equals("1", ignoreCase = true)) {
            readerLayout.visibility = View.VISIBLE
            subLayout.visibility = View.VISIBLE
            if (!singleIssue) {
                v.findViewById<View>(R.id.subscribe_main_layout).visibility = View.GONE
                v.findViewById<View>(R.id.single_issue_layout).visibility = View.VISIBLE
            }
        } else {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, 0, 0)
            subscriptionLayout.layoutParams = layoutParams
            if (!singleIssue) {
                v.findViewById<View>(R.id.subscribe_main_layout).visibility = View.GONE
                v.findViewById<View>(R.id.single_issue_layout).visibility = View.VISIBLE
            }
        }
        val mBtnSubscribeReader = v.findViewById<View>(R.id.mBtnSubscribe_Reader) as Button
        val mGoldBtn = v.findViewById<View>(R.id.mGold_sub_reader) as Button
        val mPurchaseBtn = v.findViewById<View>(R.id.mBtn_purchase_Reader) as Button

        // When buy-now is enabled, that label replaces the gold button's default text.
        if (AppConstants.isBuyNowEnabled(context)) {
            mGoldBtn.text = resources.getString(R.string.buy_now)
        }

        // Throws ClassCastException if the context is not a PDFActivity. A null or empty
        // articleTitle makes the purchase button read "Free".
        purchasePrice = (context as PDFActivity).articleTitle
        mPurchaseBtn.text = if (purchasePrice != null && purchasePrice!!.isNotEmpty()) purchasePrice else "Free"

        mBtnSubscribeReader.setOnClickListener {
        }

        mGoldBtn.setOnClickListener {
        }

        mPurchaseBtn.setOnClickListener {
        }

        // The background image is loaded through BitmapLoader from the imageUrl argument.
        imageLoader.DisplayImage(imageUrl, parentImage!!)
    }

    /**
     * Works out the symbol from the user's country code in three steps. A null code becomes "USD",
     * which is used to filter the forex table; an empty code reads every row. Only the first row's
     * currency code is used, and it is mapped to a symbol and a fixed goldPrice. If no rows are
     * found, or the code is unknown, the result is "$" with "7.99".
     */
    fun getGoldPrice():String {
        val forex = ArrayList<Any>()
        val userDetail = database.getUserDetails()
        var cc = userDetail.country_Code
        val currencyDetails = ArrayList<Forex>()
        // Locks on the database object, so this query runs one at a time with any other code that
        // locks the same object.
        synchronized(database) {
            var c: Cursor? = null
            try {
                if (cc == null) {
                    cc = "USD"
                }
                // A distinct query with the selection "cc=?" when a code is present, or with no
                // filter when the code is empty.
                if (!cc.equals("", ignoreCase = true)) {
                    c = database.database!!.query(true, "forex", null
                            , "cc=?",
                            arrayOf(cc), null, null, null, null)
                } else {
                    c = database.database!!.query(true, "forex", null
                            , null,
                            null, null, null, null, null)
                }

                // Each row becomes a Forex built from the cc, cur_code, cdr, dcr and time columns.
                if (c!!.moveToFirst()) {
                    do {
                        val fx = Forex()
                        fx.setCountryCode(c!!.getString(c!!.getColumnIndex("cc")))
                        fx.setCurrencyCode(c!!.getString(c!!.getColumnIndex("cur_code")))
                        fx.setRate(c!!.getString(c!!.getColumnIndex("cdr")))
                        fx.setDcr(c!!.getString(c!!.getColumnIndex("dcr")))
                        fx.setTime(c!!.getString(c!!.getColumnIndex("time")))
                        currencyDetails.add(fx)
                    } while (c!!.moveToNext())
                }
                if (!c!!.isClosed) {
                    c!!.close()
                }
            } catch (e: Exception) {
                // If an exception is thrown, the cursor is still closed, and any rows already read
                // stay in currencyDetails.
                e.printStackTrace()
                if (c != null && !c!!.isClosed) {
                    c!!.close()
                }
            }

        }
        var currency = "USD"
        if (currencyDetails.size == 0) {

        } else {
            currency = currencyDetails[0].currencyCode!!
        }
        // For example, GBP gives "£" with "7.99", SGD gives "$" with "9.99", and ZAR gives "R"
        // with "79.99".
        if (currency == "INR") {
            currency = "₹"
            goldPrice = "399.00"
        }else if(currency == "ZAR"){
            currency = "R"
            goldPrice = "79.99"
        } else if (currency == "AUD") {
            currency = "$"
            goldPrice = "7.99"
        } else if (currency == "SGD") {
            currency = "$"
            goldPrice = "9.99"
        }else if (currency == "GBP") {
            currency = "£"
            goldPrice = "7.99"
        } else if (currency == "USD") {
            currency = "$"
            goldPrice = "7.99"
        } else if (currency == "EUR") {
            currency = "€"
            goldPrice = "7.99"
        } else {
            currency = "$"
            goldPrice = "7.99"
        }
        return currency
    }
}
