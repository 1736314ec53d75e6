/*
 * Description filter matching on the service id given at construction.
 */
package com.zalsalia.whisperlink.util;

import com.zalsalia.whisperlink.service.DescriptionFilter;

public class SimpleFilter$ServiceIdFilter extends DescriptionFilter {
   public SimpleFilter$ServiceIdFilter(String sid) {
      this.setSid(sid);
   }
}
