// Stand-in for the ads SDK's IAdsParam (com.ads.control, not served): marker of a helper's request.
package com.ads.control.helper.params

interface IAdsParam
