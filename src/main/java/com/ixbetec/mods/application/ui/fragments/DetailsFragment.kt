/*
 * Shows one mod's details screen and runs its install, download and share actions. The mod is
 * loaded by the title argument through the view model, and its title, description and image pager
 * are filled in when it arrives. Each button stores the chosen action in flag, then checks
 * connectivity and, below Android R, runtime permissions; getAction then runs the action directly
 * for purchased users or after a rewarded ad for others. Actions show a ModsDialog and call
 * entityAction, and the observers registered in observeData report progress and results back into
 * that same dialog. Earned rewards are kept per action as preference lists of mod titles and
 * mirrored in the isEarned flags.
 */
package com.ixbetec.mods.application.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixbetec.mods.R
import com.ixbetec.mods.application.activity.MainListener
import com.ixbetec.mods.application.ads.contract.RewardedListener
import com.ixbetec.mods.application.helpers.AppHelper
import com.ixbetec.mods.application.helpers.Constants
import com.ixbetec.mods.application.helpers.FileHelper
import com.ixbetec.mods.application.ui.adapters.DetailsAdapter
import com.ixbetec.mods.application.ui.dialogs.ModsDialog
import com.ixbetec.mods.application.ui.dialogs.OnButtonClick
import com.ixbetec.mods.application.ui.dialogs.PermissionDialog
import com.ixbetec.mods.application.viewmodels.DetailsViewModel
import com.ixbetec.mods.databinding.FragmentDetailsBinding
import com.ixbetec.mods.domain.model.Mod
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {
    private val viewModel: DetailsViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView; every binding!! in this class relies on
     * being called inside that window.
     */
    private var binding: FragmentDetailsBinding? = null
    private lateinit var permissionDialog: PermissionDialog
    /**
     * Recreated on every getAction call, so progress and result observers always update the dialog
     * of the latest action.
     */
    private lateinit var downloadDialog: ModsDialog
    /**
     * Stays null until viewModel.mod emits; the three action methods do nothing while it is null.
     */
    private var modEntity: Mod? = null
    private lateinit var launcher: ActivityResultLauncher<Array<String>>
    private lateinit var pickDirectoryLauncher: ActivityResultLauncher<Intent>
    private lateinit var fileFolder: File
    private var mainListener: MainListener? = null
    /**
     * Last pressed action, one of Constants.INSTALL, SHARE or DOWNLOAD; getAction, the rewarded-ad
     * callback and saveReward all branch on it.
     */
    private lateinit var flag: String
    private var adapter: DetailsAdapter? = null
    /**
     * Document tree for ANDROID_DOCID under the external storage provider; checkAccess looks for a
     * persisted grant on exactly this URI.
     */
    private lateinit var treeUri: Uri
    /**
     * The three lists hold titles of mods with an earned reward for each action; setRewardIc
     * replaces them with the stored lists.
     */
    private var rewardsInst: ArrayList<String> = ArrayList()
    private var rewardsDown: ArrayList<String> = ArrayList()
    private var rewardsShare: ArrayList<String> = ArrayList()
    /**
     * True when the matching action may run for this mod without watching an ad.
     */
    private var isEarnedInstall = false
    private var isEarnedDownload = false
    private var isEarnedShare = false
    /**
     * List position received in the arguments and handed back when returning to the main screen.
     */
    private var pos = 0


    /**
     * Launchers are registered here because registerForActivityResult must be called before the
     * fragment reaches the created state. mainListener stays null if the host does not implement
     * MainListener, while later code dereferences it with !!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) {
            mainListener = context
        }
        setLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.lifecycleOwner = viewLifecycleOwner
        pos = requireArguments().getInt(Constants.POSITION)
        // Working folder under the app's internal files directory, passed to every entityAction
        // call.
        fileFolder = File(requireContext().filesDir.absolutePath + File.separator + Constants.APP_NAME)
        treeUri = DocumentsContract.buildTreeDocumentUri(
            Constants.EXTERNAL_STORAGE_PROVIDER_AUTHORITY,
            Constants.ANDROID_DOCID
        )
        subscribeUi()
        onBackPressed()
    }

    private fun subscribeUi() {
        // Observers are attached before the click listeners so results of any action have a
        // receiver.
        observeData()
        permissionDialog = PermissionDialog(requireContext())
        binding!!.apply {
            btnBack.setOnClickListener { navigateToMain() }
            btnDownload.setOnClickListener {
                checkPermissions(Constants.DOWNLOAD)
            }
            btnInstall.setOnClickListener {
                checkPermissions(Constants.INSTALL)
            }
            btnShare.setOnClickListener {
                checkPermissions(Constants.SHARE)
            }
        }
    }

    private fun showBtnInstall() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            binding!!.btnInstall.visibility = View.VISIBLE
            binding!!.btnInstall.setOnClickListener {
                checkPermissions(Constants.INSTALL)
            }
        } else {
            binding!!.btnInstall.visibility = View.GONE
            isEarnedInstall = true
        }
    }

    private fun observeData() {
        // A missing title argument throws here; getModEntity starts the load that later reaches
        // setupEntity through the mod observer.
        val title = requireArguments().getString(Constants.modTitle)!!
        viewModel.getModEntity(title)
        viewModel.mod.observe(viewLifecycleOwner) { setupEntity(it) }
        // Any emission of isInstall counts as a finished install, whatever its value.
        viewModel.isInstall.observe(viewLifecycleOwner) { openApp() }
        viewModel.getDownloadPath().observe(viewLifecycleOwner) { openDownload(it) }
        viewModel.sharePath.observe(viewLifecycleOwner) { openShare(it) }
    }

    private fun observeProgress(isShare: Boolean) {
        // The previous action's observer goes, so only this action's isShare is applied.
        viewModel.progress.removeObservers(viewLifecycleOwner)
        viewModel.progress.observe(viewLifecycleOwner) {
            // Null progress values are ignored.
            if (it != null) downloadDialog.setPercentage(it, isShare)
        }
    }

    private fun setupEntity(entity: Mod) {
        modEntity = entity
        binding!!.apply {
            modTitle.text = entity.title
            textDescription.text = entity.description
        }
        setupPager(entity.images)
        setRewardIc()
    }

    private fun setupPager(images: List<String>) {
        // A new adapter is built on every mod emission; the dots are attached after the adapter is
        // set so they match its page count.
        adapter = DetailsAdapter(requireContext(), images)
        binding!!.apply {
            viewPager.adapter = adapter
            pageDots.attachTo(viewPager)
        }
    }

    /**
     * Offline presses still overwrite flag but only show a toast. On R and newer no runtime
     * permission is requested here and the action starts at once.
     */
    private fun checkPermissions(action: String) {
        flag = action
        if (AppHelper.isConnectingToInternet(requireContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getAction()
            } else {
                AppHelper.launchPermissions(launcher)
            }
        } else {
            Toast.makeText(
                requireContext(),
                "Please check your internet connection.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setLauncher() {
        launcher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted -> if (isGranted.containsValue(true)) getAction() }

        pickDirectoryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Takes a persistable read and write grant on the picked folder, then installs
                // only if that grant matches treeUri, so picking any other folder ends silently.
                result.data?.data?.let { uri ->
                    val takeFlags =
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    requireContext().contentResolver.takePersistableUriPermission(
                        uri,
                        takeFlags
                    )
                    if (checkAccess()) installResource()
                }
            }
        }
    }

    /**
     * Only read access is checked; a grant with write but not read on treeUri returns false.
     */
    private fun checkAccess(): Boolean {
        val permissions =
            requireContext().contentResolver.persistedUriPermissions
        for (permission in permissions) {
            if (permission.uri == treeUri && permission.isReadPermission) {
                return true
            }
        }
        return false
    }

    private fun getAction() {
        // Unknown flag values leave the new dialog unused and run nothing.
        downloadDialog = ModsDialog(requireActivity())
        when (flag) {
            Constants.INSTALL -> {
                if (mainListener!!.isPurchased()) installAction() else {
                    installActionAds(isEarnedInstall)
                }

            }
            Constants.SHARE -> {
                if (mainListener!!.isPurchased()) shareAction() else {
                    shareActionAds(isEarnedShare)
                }
            }
            Constants.DOWNLOAD -> {
                if (mainListener!!.isPurchased()) downloadAction() else {
                    downloadActionAds(isEarnedDownload)
                }
            }
        }
    }

    private fun installActionAds(show: Boolean) {
        // The parameter means the reward is already earned: true runs the action, false offers the
        // watch-ad button that leads to showRewarded.
        if (!show) downloadDialog.setWatchAdsInstall(object : OnButtonClick {
            override fun onClick() {
                showRewarded()
            }
        })
        else installAction()
    }

    private fun downloadActionAds(show: Boolean) {
        if (!show) downloadDialog.setWatchAdsDownload(object : OnButtonClick {
            override fun onClick() {
                showRewarded()
            }
        })
        else {
            // Only this earned-reward path calls checkDownloaded before downloading; the purchased
            // path in getAction calls downloadAction directly.
            viewModel.checkDownloaded(modEntity!!.title)
            downloadAction()
        }
    }

    private fun shareActionAds(show: Boolean) {
        if (!show) downloadDialog.setWatchAdsShare(object : OnButtonClick {
            override fun onClick() {
                showRewardedInterstitial()
            }
        })
        else {
            shareAction()
        }
    }

    /**
     * Install and download use the rewarded ad and share uses the interstitial one. On success the
     * reward is saved before the action reruns by flag; on error only the loading state is cleared
     * and nothing is recorded.
     */
    private fun showRewarded() {
        downloadDialog.dismiss()
        showLoading(true)
        mainListener!!.showRewarded(object : RewardedListener {
            override fun onSuccess() {
                showLoading(false)
                saveReward()
                if (flag == Constants.DOWNLOAD) downloadAction()
                else if (flag == Constants.INSTALL) installAction()
            }

            override fun onError() {
                showLoading(false)
            }
        })
    }

    private fun showRewardedInterstitial() {
        downloadDialog.dismiss()
        showLoading(true)
        mainListener!!.showRewardedInterstitial(object : RewardedListener {
            override fun onSuccess() {
                showLoading(false)
                saveReward()
                shareAction()
            }

            override fun onError() {
                showLoading(false)
            }
        })
    }

    /**
     * On R and newer the install needs a persisted grant on treeUri, otherwise the permission
     * dialog opens the folder picker and the picker's result continues the flow. Older versions
     * instead require the target app to be installed.
     */
    private fun installAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (checkAccess()) installResource()
            else permissionDialog.launchPermission { AppHelper.pickFolder(pickDirectoryLauncher) }
        } else {
            if (AppHelper.isAppInstalled( requireContext()))
                installResource()
            else Toast.makeText(context, "App not found, Please install application", Toast.LENGTH_SHORT).show()
        }
    }

    private fun installResource() {
        if (modEntity != null) {
            downloadDialog.show()
            // false selects the installing label for the dialog.
            showProgress(false)
            viewModel.entityAction(
                requireContext(), modEntity!!, fileFolder, Constants.INSTALL
            )
            observeProgress(false)
        }
    }

    private fun downloadAction() {
        if (modEntity != null) {
            downloadDialog.show()
            showProgress(true)
            viewModel.entityAction(
                requireContext(), modEntity!!, fileFolder, Constants.DOWNLOAD
            )
            // Download passes false like install; only share passes true to the progress display.
            observeProgress(false)
        }
    }

    private fun shareAction() {
        if (modEntity != null) {
            downloadDialog.show()
            showProgress(true)
            viewModel.entityAction(
                requireContext(),
                modEntity!!, fileFolder, Constants.SHARE
            )
            observeProgress(true)
        }
    }

    /**
     * true shows the downloading label and false the installing one; shareAction passes true, so
     * sharing also reads as downloading.
     */
    private fun showProgress(download: Boolean) {
        if (download) downloadDialog.setActionProgress(getString(R.string.downloading))
        else downloadDialog.setActionProgress(getString(R.string.installing))
    }


    private fun openApp() {
        showLoading(false)
        downloadDialog.setInstallSuccess(object : OnButtonClick {
            override fun onClick() {
                AppHelper.openApp(requireContext())
            }
        })
    }

    /**
     * A null path only clears loading. On click the file is scanned first so the media index knows
     * it before it is opened.
     */
    private fun openDownload(path: String?) {
        showLoading(false)
        if (path != null) {
            downloadDialog.setDownloadSuccess(path, object : OnButtonClick {
                override fun onClick() {
                    MediaScannerConnection.scanFile(
                        requireContext(),
                        arrayOf(path),
                        null, null
                    )
                    AppHelper.openDownloaded(
                        requireActivity(), File(path)
                    )
                }
            })
        }
        // Runs whether or not path is null, saving the current downloaded list under KEY_FILES.
        mainListener?.setPreferenceStringList(FileHelper.downloadedFiles, Constants.KEY_FILES)
    }

    private fun openShare(path: String) {
        // The dialog is closed before the share is handed off.
        downloadDialog.dismiss()
        showLoading(false)
        AppHelper.openShare(requireContext(), path)
    }

    private fun showLoading(show: Boolean) {
        mainListener?.showLoading(show)
    }

    /**
     * The current title is appended and the whole list saved, so a repeated reward adds a
     * duplicate title. The list can only be empty if modEntity is null and nothing was stored
     * before; otherwise the icon is hidden and the action marked earned.
     */
    private fun saveReward() {
        when (flag) {
            Constants.INSTALL -> {
                modEntity?.let { rewardsInst.add(it.title) }
                if (rewardsInst.isNotEmpty()) {
                    mainListener?.setPreferenceStringList(rewardsInst, Constants.KEY_INSTALL)
                    binding!!.icRewardInstall.visibility = View.GONE
                    isEarnedInstall = true
                }
            }
            Constants.SHARE -> {
                modEntity?.let { rewardsShare.add(it.title) }
                if (rewardsShare.isNotEmpty()) {
                    mainListener?.setPreferenceStringList(rewardsShare, Constants.KEY_SHARE)
                    binding!!.icRewardShare.visibility = View.GONE
                    isEarnedShare = true
                }
            }
            Constants.DOWNLOAD -> {
                modEntity?.let { rewardsDown.add(it.title) }
                if (rewardsDown.isNotEmpty()) {
                    mainListener?.setPreferenceStringList(rewardsDown, Constants.KEY_DOWNLOAD)
                    binding!!.icRewardDownload.visibility = View.GONE
                    isEarnedDownload = true
                }
            }
        }
    }

    /**
     * Called on each mod emission. Purchased users get every action marked earned; otherwise each
     * icon starts visible and viewModel.showIc decides per action, reporting back through the
     * callback that sets the flag.
     */
    private fun setRewardIc() {
        rewardsInst = mainListener!!.getPreferenceStringList(Constants.KEY_INSTALL)
        rewardsDown = mainListener!!.getPreferenceStringList(Constants.KEY_DOWNLOAD)
        rewardsShare = mainListener!!.getPreferenceStringList(Constants.KEY_SHARE)

        if (!showRewardIc()) {
            showInstallIc()
            showDownloadIc()
            showShareIc()
        } else {
            isEarnedDownload = true
            isEarnedInstall = true
            isEarnedShare = true
        }
    }

    private fun showInstallIc() {
        modEntity?.let {
            viewModel.showIc(
                it.title,
                rewardsInst,
                binding!!.icRewardInstall,
                object : DetailsViewModel.IsEarnedReward {
                    override fun isEarned(show: Boolean) {
                        isEarnedInstall = show
                    }
                })
        }
    }

    private fun showDownloadIc() {
        modEntity?.let {
            viewModel.showIc(
                it.title, rewardsDown,
                binding!!.icRewardDownload,
                object : DetailsViewModel.IsEarnedReward {
                    override fun isEarned(show: Boolean) {
                        isEarnedDownload = show
                    }
                })
        }
    }

    private fun showShareIc() {
        modEntity?.let {
            viewModel.showIc(
                it.title,
                rewardsShare,
                binding!!.icRewardShare,
                object : DetailsViewModel.IsEarnedReward {
                    override fun isEarned(show: Boolean) {
                        isEarnedShare = show
                    }
                })
        }
    }

    /**
     * Has side effects besides the result: it sets all three icons to hidden when purchased, or to
     * visible when not.
     */
    private fun showRewardIc(): Boolean {
        binding!!.apply {
            return if (mainListener!!.isPurchased()) {
                icRewardInstall.visibility = View.GONE
                icRewardDownload.visibility = View.GONE
                icRewardShare.visibility = View.GONE
                true
            } else {
                icRewardInstall.visibility = View.VISIBLE
                icRewardDownload.visibility = View.VISIBLE
                icRewardShare.visibility = View.VISIBLE
                false
            }
        }
    }

    private fun navigateToMain() {
        val bundle = Bundle()
        // Tells the main screen it was not opened from the splash and gives it the saved position.
        bundle.putBoolean(Constants.isFromSplash, false)
        bundle.putInt(Constants.POSITION, pos)
        findNavController().navigate(R.id.action_details_to_main, bundle)
    }

    private fun onBackPressed() {
        // Back always navigates to main instead of popping; tying the callback to
        // viewLifecycleOwner removes it when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToMain()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept; binding-based calls after this
        // point will throw.
        binding = null
    }


}
