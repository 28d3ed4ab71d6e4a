/*
 * Shows a result screen for the star rating passed in the launching intent's "rating" extra.
 * onCreate pads the root view for the system bars, then sets the large image, the five star icons
 * and, for ratings 4 and 5, the message text to match that value. The cancel button closes the
 * screen. The rate button sets baseConfig.isAppRated to false and hands this activity to
 * redirectToRateUs.
 */
package com.brasalio.callerid.spamcallblocker.ui

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.redirectToRateUs
import com.brasalio.callerid.spamcallblocker.databinding.ActivityRatingScreenBinding

class RatingScreenActivity : BaseClass<ActivityRatingScreenBinding>() {

    /**
     * Holds the activity reference that the rate button's click lambda passes to redirectToRateUs.
     */
    private val activity = this

    override fun getViewBinding(): ActivityRatingScreenBinding {
        return ActivityRatingScreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the system-bar insets as padding on the root view with id main, so content is
        // not drawn under the status or navigation bar. Returning the same insets leaves them
        // unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The extra defaults to -1 when absent. -1, or any value outside 1 to 5, matches no
        // branch, so the image, stars and text stay as the layout defines them. Each branch fills
        // star1 through starN and unfills the rest; for example, rating 3 fills star1 to star3 and
        // leaves star4 and star5 unfilled.
        if (intent.getIntExtra("rating",-1)==1){
            // Ratings 1 to 3 only swap the image and the stars; textView2 keeps its layout text,
            // unlike ratings 4 and 5 below.
            binding.imageView25.setImageDrawable(resources.getDrawable(R.drawable.onestar))
            binding.star1.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star2.setImageDrawable(resources.getDrawable(R.drawable.star_unfill))
            binding.star3.setImageDrawable(resources.getDrawable(R.drawable.star_unfill))
            binding.star4.setImageDrawable(resources.getDrawable(R.drawable.star_unfill))
            binding.star5.setImageDrawable(resources.getDrawable(R.drawable.star_unfill))

        }else if (intent.getIntExtra("rating",-1) ==2){
            binding.imageView25.setImageDrawable(resources.getDrawable(R.drawable.emoji2))
            binding.star1.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star2.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star3.setImageDrawable(resources.getDrawable(R.drawable.star_unfill))
            binding.star4.setImageDrawable(resources.getDrawable(R.drawable.star_unfill))
            binding.star5.setImageDrawable(resources.getDrawable(R.drawable.star_unfill))

        }else if (intent.getIntExtra("rating",-1) ==3){
            binding.imageView25.setImageDrawable(resources.getDrawable(R.drawable.emoji3))
            binding.star1.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star2.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star3.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star4.setImageDrawable(resources.getDrawable(R.drawable.star_unfill))
            binding.star5.setImageDrawable(resources.getDrawable(R.drawable.star_unfill))

        }else if (intent.getIntExtra("rating",-1) ==4){
            binding.imageView25.setImageDrawable(resources.getDrawable(R.drawable.emoji4))
            binding.textView2.text = "Thank you for your feedback!"
            binding.star1.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star2.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star3.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star4.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star5.setImageDrawable(resources.getDrawable(R.drawable.star_unfill))

        }else if (intent.getIntExtra("rating",-1)==5){
            binding.imageView25.setImageDrawable(resources.getDrawable(R.drawable.emoji5))
            binding.textView2.text = "We like you too!"
            binding.star1.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star2.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star3.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star4.setImageDrawable(resources.getDrawable(R.drawable.star_fill))
            binding.star5.setImageDrawable(resources.getDrawable(R.drawable.star_fill))

        }

        // Closes only this screen; no rating flag is changed on this path.
        binding.btnCancle.setOnClickListener {
            finish()
        }
        // Sets isAppRated to false before calling redirectToRateUs with this activity; this click
        // does not call finish itself.
        binding.btnRate.setOnClickListener {
            baseConfig.isAppRated = false
            redirectToRateUs(activity)
        }




    }
}
