/*
 * Read-only screen for the one TravelProjectBean passed in its intent: cover, name, destination
 * and date range, with a back button that closes it.
 */
package com.page.travel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.page_travel.R

/** Shows one travel project. */
class DetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.travel_activity_details)
        // Without a TravelProjectBean under EXTRA_BEAN the screen closes at once; finish() returns
        // Unit, so this also ends onCreate before any view is filled.
        val bean = intent.getSerializableExtra(EXTRA_BEAN) as? TravelProjectBean ?: return finish()
        findViewById<ImageView>(R.id.ivCover)!!.setImageResource(bean.cover)
        findViewById<TextView>(R.id.tvName)!!.text = bean.projectName
        findViewById<TextView>(R.id.tvDestination)!!.text = bean.destination
        // Both dates are shown exactly as stored, joined by a spaced dash; two empty dates leave
        // just the dash.
        findViewById<TextView>(R.id.tvDate)!!.text = bean.startData + " - " + bean.endData
        findViewById<TextView>(R.id.btnBack)!!.setOnClickListener { finish() }
    }

    companion object {
        private const val EXTRA_BEAN = "bean"
        private const val EXTRA_TEMPLATE = "template"
        private const val EXTRA_EDIT = "edit"

        /**
         * The bean goes into the intent as a Serializable extra, which is what onCreate reads
         * back.
         */
        fun start(context: Context, bean: TravelProjectBean, template: TravelTemplate, edit: Boolean) {
            context.startActivity(
                Intent(context, DetailsActivity::class.java)
                    .putExtra(EXTRA_BEAN, bean).putExtra(EXTRA_TEMPLATE, template).putExtra(EXTRA_EDIT, edit)
            )
        }
    }
}
