/*
 * Holds one page of results together with a flag saying whether this page is the final one.
 */
package com.drateno.common.models.response;

import java.util.Collection;

public class PagedResponse<T> {
	private final Collection<T> results;
	/**
	 * True only for the final page, so a caller paging through results can stop requesting more
	 * once it sees true.
	 */
	private final boolean lastPage;
	
	public PagedResponse(Collection<T> results, boolean lastPage) {
		super();
		this.results = results;
		this.lastPage = lastPage;
	}
	
	public Collection<T> getResults() {
		return this.results;
	}
	
	public boolean isLastPage() {
		return this.lastPage;
	}
}
