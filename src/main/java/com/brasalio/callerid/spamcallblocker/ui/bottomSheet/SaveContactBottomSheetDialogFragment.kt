/*
 * Lets the user choose where a new contact is saved: on the phone, on the SIM, or in one of the
 * device's Google accounts. The contact fields travel in the fragment arguments, set by the
 * secondary constructor and read back through getters when a choice is made. Each choice passes
 * those fields, with an account name and type, to the host activity's addContact and then
 * dismisses the sheet. The host must be an AddContactActivity, because addContact casts to it.
 */
package com.brasalio.callerid.spamcallblocker.ui.bottomSheet

import android.accounts.AccountManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.databinding.FragmentSaveContactBottomSheetBinding
import com.brasalio.callerid.spamcallblocker.ui.activity.AddContactActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzEmailAccountAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SaveContactBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    /**
     * The values travel in the arguments, so the fragment manager can recreate the sheet, with
     * them, through the no-argument constructor after a rotation or a process restart.
     */
    constructor(firstName: String, lastName: String, phoneNumber: String, email: String, imageUri: Uri?) : this() {
        arguments = bundleOf("firstName" to firstName, "lastName" to lastName, "phoneNumber" to phoneNumber,
            "email" to email, "imageUri" to imageUri)
    }

    /**
     * Each getter reads the arguments on every access, so it needs arguments to be set; a missing
     * string comes back as an empty string.
     */
    private val firstName get() = requireArguments().getString("firstName").orEmpty()
    private val lastName get() = requireArguments().getString("lastName").orEmpty()
    private val phoneNumber get() = requireArguments().getString("phoneNumber").orEmpty()
    private val email get() = requireArguments().getString("email").orEmpty()
    /**
     * The single-argument getParcelable is deprecated on newer API levels, hence the suppression;
     * imageUri is null when no image was passed.
     */
    @Suppress("DEPRECATION")
    private val imageUri get() = requireArguments().getParcelable<Uri>("imageUri")

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentSaveContactBottomSheetBinding? = null
    private val binding get() = _binding!!
    private lateinit var qzEmailAccountAdapter: QzEmailAccountAdapter
    override fun getTheme(): Int = R.style.UploadDialogBottom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSaveContactBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emailListView.layoutManager = LinearLayoutManager(context)

        binding.phoneButton.setOnClickListener {
            // Phone saves to the device's local storage: no account name and no account type.
            addContact(null, null)
            dismiss()
        }

        binding.simButton.setOnClickListener {
            addContact("SIM", "SIM")
            dismiss()
        }

        loadEmailAccounts()
    }

    private fun loadEmailAccounts() {
        // Only accounts of the "com.google" type are listed.
        val accountManager = context?.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
        val googleAccounts = accountManager.getAccountsByType("com.google")  // getting Google accounts only.

        // With no Google account, a toast is shown and the list gets no adapter, so only the phone
        // and SIM buttons can save.
        if (googleAccounts.isEmpty()) {
            Toast.makeText(context, "No Google account found", Toast.LENGTH_SHORT).show()
        } else {
            // Convert Account objects to EmailAccount objects
            val emailAccounts = googleAccounts.map { EmailAccount(it.name, "com.google") }

            // Tapping a row saves to that account under its name and type, then closes the sheet.
            qzEmailAccountAdapter = QzEmailAccountAdapter(emailAccounts) { emailAccount ->
                addContact(emailAccount.name, emailAccount.type)
                dismiss()
            }

            binding.emailListView.adapter = qzEmailAccountAdapter
        }
    }

    private fun addContact(accountName: String?, accountType: String?) {
        (activity as AddContactActivity).addContact(firstName, lastName, phoneNumber, email, imageUri, accountName, accountType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not hold the destroyed view.
        _binding = null
    }
}
