/*
 * Collects a new contact's first and last name, phone, email and optional photo. Once first name
 * and phone are filled in, it opens SaveContactBottomSheetDialogFragment with those values.
 * Contact permissions are requested on creation, and a gallery pick stores the chosen image URI
 * and previews it through Glide. addContact inserts, in one batch, a raw contact for the given
 * account together with its name, phone, email and optional photo rows. It then opens
 * QzMainActivity on success or shows the error in a toast.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.Manifest
import android.content.ContentProviderOperation
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.MediaStore
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.databinding.ActivityAddContactBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.bottomSheet.SaveContactBottomSheetDialogFragment
import com.bumptech.glide.Glide

class AddContactActivity : BaseClass<ActivityAddContactBinding>() {

    /**
     * Labels shown by the phone and email type spinners. addContact does not read the spinner
     * selection and always writes TYPE_MOBILE and TYPE_WORK.
     */
    var phoneTypeLabels: Array<String> = arrayOf("Mobile","Home","Work","Other","Custom")
    var emailTypeLabels: Array<String> = arrayOf("Mobile","Home","Work","Other","Custom")

    /**
     * Set only by a successful gallery pick in onActivityResult. It stays null if no image was
     * picked, and a later pick replaces it.
     */
    private var selectedImageUri: Uri? = null
    /**
     * Request code that links the gallery intent started below with the result checked in
     * onActivityResult.
     */
    private val IMAGE_PICK_CODE = 1000

    override fun getViewBinding(): ActivityAddContactBinding {
        return ActivityAddContactBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkAndRequestPermissions()

        val phoneTypeAdapter = ArrayAdapter(this, R.layout.spinner_item,phoneTypeLabels)
        phoneTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.yourSpinner.setAdapter(phoneTypeAdapter)

        val emailTypeAdapter = ArrayAdapter(this, R.layout.spinner_item,emailTypeLabels)
        emailTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.yourSpinner1.setAdapter(emailTypeAdapter)

        val activity = this
        binding.backBtnConversationActivity.setOnClickListener {
            activity.finish()
        }
        // Uses the result-based pick flow, so the chosen image arrives in onActivityResult under
        // IMAGE_PICK_CODE.
        binding.selectImageButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            activity.startActivityForResult(intent, IMAGE_PICK_CODE)
        }

        binding.saveContactButton.setOnClickListener {
            val firstName = binding.firstNameEditText.text.toString().trim()
            val lastName = binding.lastNameEditText.text.toString().trim()
            val phoneNumber = binding.phoneNumberEditText.text.toString().trim()
            val email = binding.emailEditText.text.toString().trim()

            // Only first name and phone are required, checked after trimming, so a field of spaces
            // counts as empty. Last name and email may be blank and are passed on as empty
            // strings.
            if (firstName.isNotEmpty() && phoneNumber.isNotEmpty()) {
                showSaveLocationDialog(firstName, lastName, phoneNumber, email, selectedImageUri)

            } else {
                Toast.makeText(this@AddContactActivity, "First name and phone number are required", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showSaveLocationDialog(firstName: String, lastName: String, phoneNumber: String, email: String, imageUri: Uri?) {
        val bottomSheetDialogFragment = SaveContactBottomSheetDialogFragment(firstName, lastName, phoneNumber, email, imageUri)
        bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
    }

    /**
     * Only WRITE_CONTACTS is checked, but when it is missing both permissions are requested
     * together under request code 1, which onRequestPermissionsResult matches.
     */
    private fun checkAndRequestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS
        )

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 1)
        }
    }
    /**
     * Builds every insert as one ContentProviderOperation list and applies it in a single
     * applyBatch call. The first operation creates the raw contact, and each later row uses a back
     * reference to its result, so that insert must stay at index 0. accountName and accountType
     * are written as given, including null.
     */
    fun addContact(firstName: String, lastName: String, phoneNumber: String, email: String, imageUri: Uri?,accountName: String?,accountType: String?) {
        val ops = ArrayList<ContentProviderOperation>()
        // Captured before any add, so it is 0: the index of the raw contact insert whose generated
        // id fills RAW_CONTACT_ID in each data row.
        var rawContactInsertIndex = ops.size

        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, accountType)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, accountName)
                .build()
        )

        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, firstName)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastName)
                .build()
        )

        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build()
        )

        // The email row is added whatever email holds, so a blank email still produces a row.
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                .build()
        )

        // No photo row is added when imageUri is null or the resolver returns no stream. Otherwise
        // the whole image is read into memory and stored as the PHOTO blob.
        imageUri?.let {
            contentResolver.openInputStream(it)?.use { inputStream ->
                val photoBytes = inputStream.readBytes()
                ops.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photoBytes)
                        .build()
                )
            }
        }

        // On success, QzMainActivity is started and a toast is shown. Any exception thrown by the
        // batch is logged and its message shown in a toast, and no navigation happens.
        try {
            contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            val intent = Intent(this@AddContactActivity,QzMainActivity::class.java)
            startActivity(intent)
            Toast.makeText(this, "Contact added successfully", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "addContact111: ${e.message}")
            e.printStackTrace()
            Toast.makeText(this, "Failed to add contact: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored, so an earlier selection and its
        // preview stay as they were. On success, the URI is saved for the save button, previewed
        // in selectImageButton, and the camera icon is hidden.
        if (requestCode == IMAGE_PICK_CODE && resultCode == RESULT_OK) {
            selectedImageUri = data?.data
            Glide.with(this)
                .load(selectedImageUri)
                .into(binding.selectImageButton)
            binding.cameraIcon.beGone()
        }
    }



    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // grantResults[0] matches WRITE_CONTACTS, the first permission requested. An empty result,
        // as when the request is interrupted, also shows the toast.
        if (requestCode == 1 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "Permission to write contacts is required", Toast.LENGTH_SHORT).show()
        }
    }
}
