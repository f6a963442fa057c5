/*
 * Declares a class whose constructor takes a single Boolean that is not kept as a property.
 */
package br.com.velrerix.domain.usecase.user

class EmptyUserUseCase(
    flag: Boolean

)
