/*
 * Shows an intro screen whose image and texts depend on the TypeIntro passed in the arguments,
 * then swaps to a device list once devices have been found. newInstance stores the type in a
 * bundle that onCreateView reads back, so the fragment has to be created through it. The view
 * model is shared with the host activity: its state fills the adapter, and tapping a device goes
 * back to it through selectDevice. In the DONE case the description is rewritten once the
 * subscription price arrives.
 */
package com.seltarix.cast68.screen.tab.new_intro

import com.dortalor.android.sdk.billing.IKBilling
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.media.AnalyticsEvents
import app.media.BillingHelper
import app.media.core.DeviceViewModel
import app.media.PriceCallback
import app.media.DeviceUtilsKt.groupDevices
import app.media.hide
import app.media.show
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.databinding.FragmentNewIntroBinding
import com.seltarix.cast68.model.TVObject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewIntroFragment : Hilt_NewIntroFragment() {
    @Inject
    lateinit var iKBilling: IKBilling


    companion object {
        /**
         * The key "type_intro" must match the one read in onCreateView.
         */
        fun newInstance(typeIntro: TypeIntro): NewIntroFragment {
            val fragment = NewIntroFragment()
            val bundle = Bundle()
            bundle.putSerializable("type_intro", typeIntro)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentNewIntroBinding

    /**
     * Scoped to the activity, so device state and isFirstOpen are shared with any other fragment
     * of that activity using DeviceViewModel.
     */
    private val viewModel by activityViewModels<DeviceViewModel>()
    /**
     * Built lazily, on first use when it is attached to the recycler view.
     */
    private val adapter by lazy { DeviceIntroAdapter(object :  DeviceIntroAdapter.DeviceClickListener {
        override fun onDeviceSelected(device: TVObject) {
            viewModel.selectDevice(device)
        }

    }) }

    /**
     * Product id whose price is queried only in the DONE case.
     */
    private val subscriptionSku = "sub_yearly_none_trial"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?, ): View {
        binding = FragmentNewIntroBinding.inflate(layoutInflater,container,false)
        // The cast throws if the arguments or the "type_intro" entry are missing, for example when
        // the fragment is built without newInstance.
        val typeIntro = (arguments?.getSerializable("type_intro") as TypeIntro)
        when(typeIntro) {
            TypeIntro.CONNECT_LOADING -> {
                binding.imageView.setImageResource(R.drawable.abj)
                binding.titleText.text = resources.getString(R.string.a2f)
                binding.descriptionText.text = resources.getString(R.string.i_)
            }
            // Unlike the other cases, this one explicitly hides the header and list and shows the
            // texts.
            TypeIntro.DONE -> {
                binding.headerLayout.hide()
                binding.recyclerView.hide()
                binding.titleText.show()
                binding.descriptionText.show()

                binding.imageView.setImageResource(R.drawable.abk)
                binding.titleText.text = resources.getString(R.string.a2h)
                binding.descriptionText.text = resources.getString(R.string.id)
                // The description first shows the raw string and is replaced when the price
                // callback fires.
                BillingHelper.querySubscriptionDetails(subscriptionSku,
                    0, object : PriceCallback {
                        override fun onPriceLoaded(
                            price: String,
                            salePrice: String,
                        ) {
                            // Puts the loaded price into the format placeholders of R.string.id;
                            // salePrice is ignored.
                            binding.descriptionText.text =
                                String.format(getString(R.string.id),price)
                        }
                    })
            }
            TypeIntro.TURN_ON -> {
                binding.imageView.setImageResource(R.drawable.acd)
                binding.titleText.text = resources.getString(R.string.a2s)
                binding.descriptionText.text = resources.getString(R.string.in_)
            }

            TypeIntro.WELCOME -> {
                binding.imageView.setImageResource(R.drawable.aci)
                binding.titleText.text = resources.getString(R.string.a2v)
                binding.descriptionText.text = resources.getString(R.string.ip)
            }
        }
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection follows the fragment's own lifecycle, not the view's
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission resubmits the grouped list, even while the list is hidden.
                viewModel.state.collect { state ->
                    adapter.submitList(groupDevices(state.devices))
                    if (state.isLoaded) {
                        // DONE never switches to the list view, whatever devices are found.
                        if (groupDevices(state.devices).isNotEmpty() && typeIntro != TypeIntro.DONE) {
                            // Because the flag lives in the shared view model, the event is sent
                            // once per view model, not once per fragment.
                            if (viewModel.isFirstOpen) {
                                viewModel.isFirstOpen = false
                                AnalyticsEvents.trackAction(
                                    "list_device",
                                    "screen",
                                    "screen_active"
                                )
                            }
                            // The switch only goes one way here: if the device list later becomes
                            // empty, nothing restores the intro texts.
                            binding.imageView.setImageResource(R.drawable.abs)
                            binding.recyclerView.show()
                            binding.headerLayout.show()
                            binding.titleText.hide()
                            binding.descriptionText.hide()
                        }

                    }
                }
            }
        }
        return binding.root
    }
}
