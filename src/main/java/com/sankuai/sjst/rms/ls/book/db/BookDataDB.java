/*
 * Declares an empty class whose only content is the DataBase and Slf4j annotations.
 */
package com.sankuai.sjst.rms.ls.book.db;

import com.sankuai.sjst.local.server.annotation.DataBase;

import lombok.extern.slf4j.Slf4j;

@DataBase
@Slf4j
public class BookDataDB {
}
