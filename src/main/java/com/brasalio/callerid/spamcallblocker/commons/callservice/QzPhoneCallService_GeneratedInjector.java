/*
 * Declares one method through which a QzPhoneCallService instance is handed over for injection.
 */
package com.brasalio.callerid.spamcallblocker.commons.callservice;

public interface QzPhoneCallService_GeneratedInjector {
  void injectQzPhoneCallService(QzPhoneCallService qzPhoneCallService);
}
