package com.meituan.ssologin.entity.request;

/**
 * Body of the check-todo login that follows a finished to-do page; sent as given.
 */
public class CheckTodoRequest {
}
