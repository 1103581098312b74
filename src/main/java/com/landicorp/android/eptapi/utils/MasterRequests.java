/*
 * Sends requests to the master through MasterController over a pair of pooled Parcels. The input
 * Parcel gets GBK-encoded request fields; the output Parcel yields an int return code and, when
 * that code is 0, one byte array. Both Parcels are recycled in finally, whether the call returns,
 * fails to encode or throws RequestException.
 */
package com.landicorp.android.eptapi.utils;

import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.service.MasterController;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class MasterRequests {

    /**
     * 向Master请求额外数据
     * @param code
     *        请求码
     * @param datas
     *        结果存放用列表
     * @return 返回码，0 表示成功；编码失败时返回 -1
     * @throws RequestException
     *         请求错误
     */
    public static int fetchBytes(String code,List<byte[]> datas)throws RequestException
    {
        // Stays -1 only if GBK encoding fails before the request; otherwise it holds whatever code
        // the master wrote first into the output Parcel.
        int retval = -1;

        // 准备请求与应答数据
        Parcel in =  Parcel.obtain();
        Parcel out =  Parcel.obtain();

        try {
            // 写码
            in.writeByteArray(code.getBytes("GBK"));

            // 向master请求额外信息
            MasterController.getInstance().request(
                    1281,
                    in, out);

            // 拿返回码
            retval = out.readInt();
            byte[] data;
            // The payload is read only on success, and a null array adds nothing to datas.
            if (retval == 0)
            {
                data = out.createByteArray();
                if(data!=null)
                    datas.add(data);
            }
        } catch (UnsupportedEncodingException e) {
            retval = -1;
        }finally{
            // 清理临时变量
            in.recycle();
            out.recycle();
        }
        return retval;
    }

    /**
     * 向Master请求文本库数据
     * @param keys 关键词
     * @param code 请求码
     * @param result 结果子集
     * @param sb 输出结果
     * @throws RequestException
     *         请求错误
     * @return 返回码，0 表示成功
     */
    public static int fetchText(byte[] keys,String code,List<String> result,StringBuilder sb)throws RequestException
    {
        // Stays -2 if GBK encoding fails before the request, because the empty catch below leaves
        // it as is.
        int retval = -2;
        // 准备请求与应答数据
        Parcel in =  Parcel.obtain();
        Parcel out =  Parcel.obtain();
        try {
            // 写入索引码
            in.writeByteArray(code.getBytes("GBK"));
            // 写入关键字
            in.writeByteArray(keys);
            // 写入结果子集
            if(result!=null)
            {
                // Each result string follows the keys as its own GBK byte array, in list order; a
                // null list adds nothing.
                for (String i : result)
                    in.writeByteArray(i.getBytes("GBK"));
            }
            // 请求数据
            MasterController.getInstance().request(
                    1282,
                    in, out);
            // 获取返回码
            retval = out.readInt();
            // A non-zero code returns at once without reading the payload; the finally block still
            // recycles both Parcels.
            if (retval != 0)
            {
                return retval;
            }
            // 获取查找结果
            byte[] data = out.createByteArray();
            if(data!=null)
                sb.append(new String(data,"GBK"));
        } catch (UnsupportedEncodingException e) {
        }
        finally{
            // 清理临时变量
            in.recycle();
            out.recycle();
        }
        return retval;
    }
}
