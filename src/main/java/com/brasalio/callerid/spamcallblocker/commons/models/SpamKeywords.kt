package com.brasalio.callerid.spamcallblocker.commons.models

/**
 * The spam word list of assets/spam_words.json.
 */
data class SpamKeywords(val generalSpamKeywords: List<String>?)
