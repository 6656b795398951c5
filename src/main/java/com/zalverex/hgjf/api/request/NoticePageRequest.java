/*
 * Adds no fields or methods, so it carries exactly what PageInfo holds.
 */
package com.zalverex.hgjf.api.request;

import com.zalverex.hgjf.models.PageInfo;

public class NoticePageRequest extends PageInfo {
}
