package com.brasalio.callerid.spamcallblocker.serverSide.models

class UpdateProfileUrlResponse
