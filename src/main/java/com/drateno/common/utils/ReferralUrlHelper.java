/*
 * Singleton that builds and parses referral links. It reads a referral code from a referrer query
 * string, builds a user's share link from their ref code and language, and builds an app store
 * link with a referrer query embedded in it. getPlayStoreReferralUrl writes utm_campaign and
 * utm_content in the form that getReferralCode looks for.
 */
package com.drateno.common.utils;

import com.drateno.common.models.UserInfo;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public enum ReferralUrlHelper {

	INSTANCE;

	private final String keyUtmSource = "utm_source";
	private final String keyUtmTerm = "utm_term";
	private final String keyUtmMedium = "utm_medium";
	private final String keyUtmContent = "utm_content";
	private final String keyUtmCampaign = "utm_campaign";

	/**
	 * Campaign value that marks a link built by getPlayStoreReferralUrl; when getReferralCode sees
	 * it, the code is taken from utm_content.
	 */
	private final String campaignReferral = "refferral";

	private final String startUrl = "https://l.shop.example/l/app/";
	private final String playStoreUrl = "https://play.google.com/store/apps/details?id=com.drateno.mobile";

	// Reads the referral code from a referrer query string of key=value pairs
	public String getReferralCode(String referrerQuery) {
		if (referrerQuery == null)
			return null;
		
		String[] referrerParts = referrerQuery.split("&");

		// Input made only of '&' characters splits into no parts and returns null here.
		if (referrerParts.length == 0)
			return null;

		Map<String, String> referralData = new HashMap<>();
		for (String referrerPart : referrerParts) {
			// Parts with no '=' or with an empty value are skipped; with several '=' only the
			// first two pieces count, and a repeated key keeps its last value.
			String[] values = referrerPart.split("=");
			if (values.length >= 2) {
				referralData.put(values[0], values[1]);
			}
		}

		// Example: utm_campaign=refferral&utm_content=AB12 returns AB12, while utm_campaign=XY9
		// returns XY9, the campaign itself. With neither key present the result is null.
		if (campaignReferral.equals(referralData.get(keyUtmCampaign))) {
			return referralData.get(keyUtmContent);
		} else {
			return referralData.get(keyUtmCampaign);
		}
	}

	public String getShareUrl(UserInfo user) {
		// A null user throws here, while a null ref code or language becomes the text "null"
		// inside the link.
		return startUrl + user.getRefCode() + "/" + user.getLanguage();
	}

	public String getPlayStoreReferralUrl(String refCode) {
		if (refCode == null) {
			return playStoreUrl;
		}

		// The whole inner query is URL-encoded so that its '&' and '=' travel as the value of one
		// referrer parameter; getReferralCode needs that query decoded again before it splits it.
		return playStoreUrl + "&referrer=" + URLEncoder.encode(keyUtmSource + "=share&" + keyUtmCampaign + "=" + campaignReferral + "&" + keyUtmContent + "=" + refCode);
	}
}
