/*
 * Shows a list of mods in a staggered grid and lets the user switch between one and two columns,
 * sort, search, open a mod's details and open a premium menu. The view model's mods are kept in a
 * local copy, and each sort builds a sorted list from that copy and hands it to the adapter.
 * Views, adapter and ad calls all go through the nullable binding, adapter and host listener, so
 * they work only between onAttach/onCreateView and onDestroyView/onDetach. In onViewCreated,
 * subscribeUi must run before showAds, because it is what creates the adapter that showAds may
 * use.
 */
package com.ixbetec.mods.application.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixbetec.mods.R
import com.ixbetec.mods.application.activity.MainListener
import com.ixbetec.mods.application.ads.contract.InterstitialListener
import com.ixbetec.mods.application.helpers.Constants
import com.ixbetec.mods.application.helpers.UiHelper
import com.ixbetec.mods.application.ui.adapters.AnyAdapter
import com.ixbetec.mods.application.ui.dialogs.OnButtonClick
import com.ixbetec.mods.application.ui.dialogs.PremiumDialog
import com.ixbetec.mods.application.viewmodels.MainViewModel
import com.ixbetec.mods.databinding.FragmentMainBinding
import com.ixbetec.mods.domain.model.Mod
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    /**
     * Rebuilt by every setupRecycler call, so a column switch discards any search filter and
     * removed ads.
     */
    private var adapter: AnyAdapter? = null
    private var binding: FragmentMainBinding? = null
    /**
     * Set only when the host activity implements MainListener; otherwise every mainListener!! call
     * below throws.
     */
    private var mainListener: MainListener? = null
    private val viewModel: MainViewModel by viewModels()
    /**
     * Scroll position restored from the arguments and reapplied by every showMods call; clicks and
     * navigation update and pass it on.
     */
    private var pos = 0
    private var steps = 0
    /**
     * Counts column-button clicks: it is 1 in one-column mode and is reset to 0 when the next
     * click returns to two columns.
     */
    private var count = 0

    /**
     * Full, unfiltered list that each sort reorders a copy of, leaving this order unchanged.
     */
    private var mods: MutableList<Mod> = mutableListOf()

    /**
     * Only initialised by setPremiumMenu, so observeSettings must not run before subscribeUi.
     */
    lateinit var menuPremium: PremiumDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) mainListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.lifecycleOwner = viewLifecycleOwner
        pos = requireArguments().getInt(Constants.POSITION)
        viewModel.load()
        steps = Constants.STEP_INDEX_CELLS
        subscribeUi()
        showAds()
        onBackPressed()
    }

    private fun subscribeUi() {
        setupRecycler(2)
        observeMods()
        val searchView: SearchView = binding!!.menuSearch.searchView
        setSearchBar(searchView)
        setPremiumMenu()

        binding!!.btnColumns.setOnClickListener {
            // Example: first click gives count 1 and one column; second click gives 2, takes the
            // else branch, resets to 0 and restores two columns.
            count++
            if (count == 1) {
                steps = Constants.STEP_INDEX_COLUMNS
                setupRecycler(1)
                UiHelper.backgroundColumns(binding!!.btnColumns, true)
            } else {
                count = 0
                steps = Constants.STEP_INDEX_CELLS
                setupRecycler(2)
                UiHelper.backgroundColumns(binding!!.btnColumns, false)
            }
            // The new adapter is empty, so it is refilled from mods in id order, and the sort
            // buttons are all shown unselected.
            sortListBy("id")
            setBackground(isFirst = false, isSecond = false, isThird = false)
        }

        binding!!.menuSearch.btnFirst.setOnClickListener {
            setBackground(isFirst = true, isSecond = false, isThird = false)
            sortListBy("title")
        }
        binding!!.menuSearch.btnSecond.setOnClickListener {
            setBackground(isFirst = false, isSecond = true, isThird = false)
            sortListBy("id")
        }
        binding!!.menuSearch.btnThird.setOnClickListener {
            setBackground(isFirst = false, isSecond = false, isThird = true)
            sortListBy("resource")
        }
    }

    private fun observeMods() {
        // Each emission replaces mods, the copy sortListBy() sorts from, not the adapter's
        // filtered list. Observing again (after a search) delivers the same list once more.
        viewModel.mods.observe(viewLifecycleOwner) {
            mods.clear()
            mods.addAll(it)
            showMods(it)
        }
    }

    /**
     * Also used for sorted lists, so every sort scrolls back to the saved position as well.
     */
    private fun showMods(mods: List<Any>) {
        adapter!!.submitList(mods)
        adapter!!.setLoading(false)
        // Applies pending binding changes now, before the scroll request below.
        binding!!.executePendingBindings()
        binding!!.apply { recycler.scrollToPosition(pos) }
    }

    /**
     * Loads the text for choice i and pushes each text the view model emits into the premium
     * dialog.
     */
    fun observeSettings(i: Int) {
        setText(i)
        viewModel.settingText.observe(viewLifecycleOwner) { menuPremium.setSettingsText(it) }
    }

    /**
     * The span is the column count: 2 gives a two-column grid, 1 a single column.
     */
    private fun setupRecycler(span: Int) {
        adapter = AnyAdapter { mod, id -> onItemClick(mod, id) }
        val layout = StaggeredGridLayoutManager(span, RecyclerView.VERTICAL)
        binding!!.apply {
            recycler.layoutManager = layout
            recycler.adapter = adapter
        }
    }

    /**
     * Unknown flags leave newMods empty, so an empty list is shown. Resource sorts descending; id
     * and title sort ascending.
     */
    private fun sortListBy(flag: String) {
        val newMods = ArrayList<Mod>()
        when (flag) {
            "resource" -> {
                newMods.addAll(mods.sortedByDescending { it.resource })
            }
            "id" -> {
                newMods.addAll(mods.sortedBy { it.id })
            }
            "title" -> {
                newMods.addAll(mods.sortedBy { it.title })
            }
        }
        showMods(newMods)
    }

    private fun onItemClick(mod: Mod, i: Int) {
        // Stores one less than the index the adapter passes, so returning to this screen scrolls
        // to that position.
        pos = i - 1
        // Users without a purchase see an interstitial first, and navigation waits until it is
        // dismissed.
        if (!mainListener!!.isPurchased()) {
            mainListener!!.showInterstitial(object : InterstitialListener {
                override fun onAdsDismiss() {
                    navigateModToDetails(mod.title)
                }
            })
        } else navigateModToDetails(mod.title)
    }

    private fun setPremiumMenu() {
        menuPremium = PremiumDialog(requireContext())
        // The dialog's button listeners are registered again each time the menu is opened.
        binding!!.btnMainMenu.setOnClickListener {
            menuPremium.showDialog()
            // Premium state is read on each opening, so the dialog reflects a purchase made since
            // the last opening.
            menuPremium.setPremium(mainListener!!.isPurchased())
            menuPremium.btnTermsClick(object : OnButtonClick {
                override fun onClick() {
                    observeSettings(2)
                }
            })
            menuPremium.btnSubscriptionClick(object : OnButtonClick {
                override fun onClick() {
                    observeSettings(0)
                }
            })
            menuPremium.btnPrivacyClick(object : OnButtonClick {
                override fun onClick() {
                    observeSettings(1)
                }
            })
            menuPremium.btnPremiumClick(object : OnButtonClick {
                override fun onClick() {
                    menuPremium.dismiss()
                    // The dialog is dismissed before navigating to the trial screen.
                    openTrial()
                }
            })
        }
    }

    private fun setSearchBar(searchView: SearchView) {
        // When the field loses focus the full list is shown again, and the sort buttons are
        // cleared either way.
        searchView.setOnQueryTextFocusChangeListener { _, b ->
            if (!b) {
                observeMods()
            }
            searchView.isActivated = false
            setBackground(isFirst = false, isSecond = false, isThird = false)
        }
        searchView.setOnClickListener {
            searchView.isActivated = true
            searchView.onActionViewExpanded()
        }
        // Sets the keyboard action to Done; a submit is not consumed, since onQueryTextSubmit
        // returns false.
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Empty text is not filtered, so deleting the query leaves the last filter until
                // focus is lost or the search is closed.
                if (newText.isNotEmpty()) adapter!!.getFilter().filter(newText)
                return false
            }
        })
        // Closing the search restores the full list; returning true marks the close as handled.
        searchView.setOnCloseListener {
            observeMods()
            true
        }
    }

    private fun showAds() {
        // Uses adapter!!, so it needs the adapter created in subscribeUi.
        if (!mainListener!!.isPurchased()) {
            mainListener!!.showBanner(true)
            // The app-open ad is shown only when the arguments mark the arrival as coming from the
            // splash screen.
            if (requireArguments().getBoolean(Constants.isFromSplash))
                mainListener!!.showAppOpen()
        } else {
            mainListener!!.showBanner(false)
            // Purchased users get no banner and no ad items in the list.
            adapter!!.removeAds()
        }
    }

    // 0: subscription form, 2: terms of use, anything else: privacy policy
    private fun setText(i: Int) {
        val setting: InputStream = when (i) {
            0 -> { resources.openRawResource(R.raw.subscription_form) }
            1 -> { resources.openRawResource(R.raw.privacy_policy) }
            2 -> { resources.openRawResource(R.raw.terms_of_use) }
            else -> { resources.openRawResource(R.raw.privacy_policy)}
        }
        // The opened stream is passed to the view model, which produces the text that settingText
        // emits.
        viewModel.loadSettingText(setting)
    }

    private fun navigateModToDetails(title: String) {
        val bundle = Bundle()
        bundle.putString(Constants.modTitle, title)
        // Carries the saved position so it can be passed back when returning to this list.
        bundle.putInt(Constants.POSITION, pos)
        findNavController().navigate(R.id.action_main_to_details, bundle)
    }

    fun openTrial() {
        val bundle = Bundle()
        // Marks the trial screen as opened from the premium menu and passes the saved position
        // along.
        bundle.putBoolean(Constants.isFromPremium, true)
        bundle.putInt(Constants.POSITION, pos)
        findNavController().navigate(R.id.action_main_to_trial, bundle)
    }

    /**
     * Exactly the buttons passed as true are shown selected; all false clears the sort highlight.
     */
    private fun setBackground(isFirst: Boolean, isSecond: Boolean, isThird: Boolean) {
        UiHelper.backgroundSort(binding!!.menuSearch.btnFirst, isFirst)
        UiHelper.backgroundSort(binding!!.menuSearch.btnSecond, isSecond)
        UiHelper.backgroundSort(binding!!.menuSearch.btnThird, isThird)
    }

    private fun onBackPressed() {
        // Back on this screen closes the whole activity instead of popping the navigation stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { requireActivity().finish() }
        }
        // Bound to the view lifecycle, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references; any !! access to binding or adapter after this point throws.
        binding = null
        adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        mainListener = null
    }
}
