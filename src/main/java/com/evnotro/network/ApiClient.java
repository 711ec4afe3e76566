package com.evnotro.network;

/**
 * The type of AppConstants.apiClient; nothing in this code calls it.
 */
public class ApiClient {
}
