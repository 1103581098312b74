/*
 * Decodes compact-protocol Thrift bytes into a response that holds a status struct and a typed
 * data struct. Every call reuses one memory transport and one protocol, so deserialize is
 * synchronized and resets both in its finally block before the next caller runs.
 */
package com.sankuai.ng.kmp.common.thrift

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse
import com.sankuai.sjst.local.server.http.response.thrift.Status
import org.apache.thrift.TBase
import org.apache.thrift.protocol.TCompactProtocol
import org.apache.thrift.protocol.TField
import org.apache.thrift.protocol.TProtocol
import org.apache.thrift.protocol.TProtocolUtil
import org.apache.thrift.protocol.TType
import org.apache.thrift.transport.TMemoryInputTransport

/**
 * Thrift序列化工具
 */
public object ThriftSerializer {

    /**
     * 状态Field编号
     */
    public const val STATUS_FIELD_ID: Int = 1

    /**
     * 数据Field编号
     */
    public const val DATA_FIELD_ID: Int = 2

    public val transport: TMemoryInputTransport
    public val protocol: TProtocol

    init {
        transport = TMemoryInputTransport()
        protocol = TCompactProtocol.Factory().getProtocol(transport)
    }

    @Synchronized
    public fun <R : TBase<*, *>> deserialize(bytes: ByteArray, clazz: Class<R>): RestThriftResponse<R>? {
        try {
            transport.reset(bytes)
            val iproto: TProtocol = protocol
            iproto.readStructBegin()
            val response = RestThriftResponse<R>()
            while (true) {
                val field: TField = iproto.readFieldBegin()
                // A STOP field ends the struct; for example, bytes holding status and then data
                // give two loop passes before this break.
                if (field.type == TType.STOP) {
                    break
                }
                // Field 1 is read as Status and field 2 as the data type only when each is a
                // struct; any other id or a mismatched type is skipped, so the reader stays
                // aligned with the next field.
                when (field.id.toInt()) {
                    STATUS_FIELD_ID -> if (field.type == TType.STRUCT) {
                        response.status = Status()
                        response.status!!.read(iproto)
                    } else {
                        TProtocolUtil.skip(iproto, field.type)
                    }
                    DATA_FIELD_ID -> if (field.type == TType.STRUCT) {
                        // Requires clazz to have an accessible no-argument constructor; otherwise
                        // the exception is caught and null is returned.
                        response.data = clazz.newInstance()
                        response.data!!.read(iproto)
                    } else {
                        TProtocolUtil.skip(iproto, field.type)
                    }
                    else -> TProtocolUtil.skip(iproto, field.type)
                }
                iproto.readFieldEnd()
            }
            iproto.readStructEnd()
            return response
        } catch (e: Exception) {
            // Any failure, truncated bytes included, is logged and yields null rather than a
            // partial response.
            Logger.e("KmpThriftExt", "反序列化失败," + e.stackTraceToString())
            return null
        } finally {
            // Clears the buffer and protocol state so the next call starts fresh, even after a
            // failure.
            transport.clear()
            protocol.reset()
        }
    }
}
