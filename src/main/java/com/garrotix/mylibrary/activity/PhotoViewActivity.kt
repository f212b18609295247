package com.garrotix.mylibrary.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.garrotix.mylibrary.databinding.ActivityPhotoViewBinding
import com.garrotix.mylibrary.util.LoadImageUtil

/**
 * 大图查看，左右滑动切换，点击关闭
 */
class PhotoViewActivity : XBaseBindingActivity<ActivityPhotoViewBinding>(R.layout.activity_photo_view) {

    companion object {
        private const val URLS = "urls"
        private const val POSITION = "position"

        @JvmStatic
        fun start(context: Context, urls: ArrayList<String>, position: Int) {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putStringArrayListExtra(URLS, urls)
            intent.putExtra(POSITION, position)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val urls = intent.getStringArrayListExtra(URLS) ?: arrayListOf()
        val viewPager = binding.root as ViewPager2
        viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = ImageView(parent.context)
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setBackgroundColor(Color.BLACK)
                imageView.setOnClickListener { finish() }
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                LoadImageUtil.loadImageUrl(holder.itemView as ImageView, urls[position])
            }

            override fun getItemCount(): Int = urls.size
        }
        viewPager.setCurrentItem(intent.getIntExtra(POSITION, 0), false)
    }

    override fun initData() {
    }

    override fun onCloseActivity() {
    }
}
