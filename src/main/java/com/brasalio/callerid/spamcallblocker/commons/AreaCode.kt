/*
 * A fixed table of 45 countries for the country pickers, held as three index-aligned arrays and
 * sorted by English name. A picker row is built by reading the same position i from each array.
 */
package com.brasalio.callerid.spamcallblocker.commons

import com.brasalio.callerid.spamcallblocker.R

/**
 * Countries offered by the country pickers. The three arrays are read at the same index: calling
 * code without "+", flag drawable and country name.
 */
object AreaCode {
    /**
     * Digits only, in the same "+"-less form the block list keeps country codes in; index 0 is
     * "973".
     */
    val countryAreaCodes = arrayOf(
        "973", "55", "359", "86", "420", "45", "20", "358", "33", "49", "30", "36", "91", "62",
        "98", "972", "39", "81", "961", "60", "52", "31", "64", "968", "92", "63", "48", "351",
        "40", "7", "966", "381", "65", "27", "82", "34", "46", "41", "886", "66", "90", "380",
        "971", "1", "84"
    )

    /**
     * Index 0 here, R.drawable.bh, belongs with "973" and "Bahrain".
     */
    val countryFlag = arrayOf(
        R.drawable.bh, R.drawable.braz, R.drawable.bg, R.drawable.zh, R.drawable.cs, R.drawable.da,
        R.drawable.eg, R.drawable.fi, R.drawable.fr, R.drawable.de, R.drawable.el, R.drawable.hu,
        R.drawable.flag_india, R.drawable.id, R.drawable.ir, R.drawable.israil, R.drawable.it,
        R.drawable.japan, R.drawable.lb, R.drawable.malaysia, R.drawable.emx, R.drawable.nl,
        R.drawable.nz, R.drawable.om, R.drawable.pk, R.drawable.fil, R.drawable.pl, R.drawable.pt,
        R.drawable.ro, R.drawable.ru, R.drawable.sa, R.drawable.sr, R.drawable.sg,
        R.drawable.flag_afrika_af, R.drawable.korea, R.drawable.es, R.drawable.sv, R.drawable.ch,
        R.drawable.zhtw, R.drawable.th, R.drawable.tr, R.drawable.ua, R.drawable.uae,
        R.drawable.usa, R.drawable.vi
    )

    /**
     * To add a country, insert it at the same index in all three arrays; otherwise every later row
     * falls out of step.
     */
    val countryNames = arrayOf(
        "Bahrain", "Brazil", "Bulgaria", "China", "Czech Republic", "Denmark", "Egypt", "Finland",
        "France", "Germany", "Greece", "Hungary", "India", "Indonesia", "Iran", "Israel", "Italy",
        "Japan", "Lebanon", "Malaysia", "Mexico", "Netherlands", "New Zealand", "Oman", "Pakistan",
        "Philippines", "Poland", "Portugal", "Romania", "Russia", "Saudi Arabia", "Serbia",
        "Singapore", "South Africa", "South Korea", "Spain", "Sweden", "Switzerland", "Taiwan",
        "Thailand", "Turkey", "Ukraine", "United Arab Emirates", "United States", "Vietnam"
    )
}
