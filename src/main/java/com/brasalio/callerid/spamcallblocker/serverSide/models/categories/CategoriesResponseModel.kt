package com.brasalio.callerid.spamcallblocker.serverSide.models.categories

class CategoriesResponseModel
